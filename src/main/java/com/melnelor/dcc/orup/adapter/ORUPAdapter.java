/*
 * Reads a user's system roles from the role tables through the injected JdbcTemplate and maps each
 * row to a RoleDTO.
 */
package com.melnelor.dcc.orup.adapter;

import com.melnelor.dcc.security.api.authorization.RoleDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;

@Component
public class ORUPAdapter {

    @Autowired
    protected JdbcTemplate jdbcTemplate;

    /**
     * 通过用户id获取该用户所属的系统角色
     *
     * @param userId 用户id
     * @return 角色对象列表
     */
    public List<RoleDTO> getSysRolesByUser(int userId) {
        // Joins sys_user_role to sys_role on the role id, so a user with no links gets an empty
        // list. Rows come back in role id order: user 7 in the test gets role 1, then role 2,
        // although role 2 was linked first.
        return this.jdbcTemplate.query(
                "select r.id, r.role_name, r.role_type_name from sys_role r"
                        + " join sys_user_role ur on ur.role_id = r.id where ur.user_id = ? order by r.id",
                (rs, rowNum) -> new RoleDTO(rs.getInt(1), rs.getString(2), rs.getString(3)), userId);
    }
}
