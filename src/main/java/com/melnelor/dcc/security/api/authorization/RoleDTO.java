/*
 * Holds a role's id, name and type name, which are set once by the constructor and read only
 * through getters. The adapter builds one of these for each sys_role row it reads.
 */
package com.melnelor.dcc.security.api.authorization;

public class RoleDTO {

    private Integer id;

    private String roleName;

    private String roleTypeName;

    public RoleDTO(Integer id, String roleName, String roleTypeName) {
        this.id = id;
        this.roleName = roleName;
        this.roleTypeName = roleTypeName;
    }

    public Integer getId() {
        return this.id;
    }

    public String getRoleName() {
        return this.roleName;
    }

    public String getRoleTypeName() {
        return this.roleTypeName;
    }
}
