/*
 * Holds a user's id, email and login password, which are set once by the constructor and read only
 * through getters. The id is boxed, so it may be null.
 */
package com.melnelor.dcc.security.api.account;

public class UserDTO {

    private Integer id;

    private String email;

    private String loginPwd;

    public UserDTO(Integer id, String email, String loginPwd) {
        this.id = id;
        this.email = email;
        this.loginPwd = loginPwd;
    }

    public Integer getId() {
        return this.id;
    }

    public String getEmail() {
        return this.email;
    }

    public String getLoginPwd() {
        return this.loginPwd;
    }
}
