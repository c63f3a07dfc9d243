/*
 * Converts the application's user and role transfer objects into Activiti identity entities so the
 * workflow engine can work with system accounts and roles. All methods are static and hold no
 * state; toActivitiGroups maps each role through toActivitiGroup and keeps the list order.
 */
package com.melnelor.dcc.activiti.util;

import com.melnelor.dcc.security.api.account.UserDTO;
import com.melnelor.dcc.security.api.authorization.RoleDTO;

import java.util.ArrayList;
import java.util.List;

import org.activiti.engine.identity.Group;
import org.activiti.engine.impl.persistence.entity.GroupEntity;
import org.activiti.engine.impl.persistence.entity.UserEntity;

public class ActivitiUtils {

    /**
     * 将系统UserDTO转换为可供Activiti识别的User
     *
     * @param user 用户对象
     * @return Activiti User对象
     */
    public static UserEntity toActivitiUser(UserDTO user) {
        UserEntity activitiUser = new UserEntity();
        // Activiti ids are strings, so the id object is converted with toString; a null id throws
        // NullPointerException here.
        activitiUser.setId(user.getId().toString());
        activitiUser.setEmail(user.getEmail());
        activitiUser.setPassword(user.getLoginPwd());
        return activitiUser;
    }

    /**
     * 批量将系统roles转换为可供Activiti识别的user groups
     *
     * @param roles 角色对象列表
     * @return Activiti Group对象
     */
    public static List<Group> toActivitiGroups(List<RoleDTO> roles) {
        List<Group> groups = new ArrayList<>();
        // A null list throws NullPointerException, and an empty list yields an empty group list.
        for (RoleDTO role : roles) {
            groups.add(toActivitiGroup(role));
        }
        return groups;
    }

    /**
     * 将系统role转换为可供Activiti识别的user group
     *
     * @param role 角色对象
     * @return Activiti Group对象
     */
    public static Group toActivitiGroup(RoleDTO role) {
        Group group = new GroupEntity();
        // The group id follows the same string form as user ids, for example role id 7 becomes
        // "7".
        group.setId(role.getId().toString());
        group.setName(role.getRoleName());
        group.setType(role.getRoleTypeName());
        return group;
    }
}
