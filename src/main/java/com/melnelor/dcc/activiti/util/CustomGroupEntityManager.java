/*
 * Overrides Activiti's group lookup so a user's groups come from system roles loaded through the
 * ORUP adapter. The user id string is parsed to an int, the roles are fetched, and ActivitiUtils
 * turns them into Activiti groups.
 */
package com.melnelor.dcc.activiti.util;

import com.melnelor.dcc.orup.adapter.ORUPAdapter;
import com.melnelor.dcc.security.api.authorization.RoleDTO;

import java.util.List;

import org.activiti.engine.identity.Group;
import org.activiti.engine.impl.persistence.entity.GroupEntityManager;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Component;

@Component
public class CustomGroupEntityManager extends GroupEntityManager {

    private static final Log logger = LogFactory.getLog(CustomGroupEntityManager.class);

    @Autowired
    protected ORUPAdapter orupAdapter;

    /**
     * 重写方法，通过用户id获取所属的角色
     * @param userCode 用户编号
     * @return 对应用户所属角色组
     */
    @Override
    public List<Group> findGroupsByUser(String userCode) {
        // A null id gives null, not an empty list.
        if (userCode == null) {
            return null;
        }

        try {
            // The id must be numeric: "42" becomes 42, while "abc" throws NumberFormatException,
            // which is not caught.
            List<RoleDTO> roles = this.orupAdapter.getSysRolesByUser(Integer.parseInt(userCode));
            return ActivitiUtils.toActivitiGroups(roles);
        } catch (EmptyResultDataAccessException e) {
            logger.error(e.getMessage());
            return null;
        }
    }


}
