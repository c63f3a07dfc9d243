/*
 * Checks that ActivitiUtils.toActivitiUser copies a UserDTO into an Activiti UserEntity, turning
 * the integer id 42 into the string "42" and carrying the email and password over unchanged.
 */
package com.melnelor.dcc.activiti.util;

import com.melnelor.dcc.security.api.account.UserDTO;

import org.activiti.engine.impl.persistence.entity.UserEntity;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ActivitiUtilsTest {

    @Test
    public void userBecomesActivitiUser() {
        UserEntity user = ActivitiUtils.toActivitiUser(new UserDTO(42, "li@dcc.local", "secret"));
        assertEquals("42", user.getId());
        assertEquals("li@dcc.local", user.getEmail());
        assertEquals("secret", user.getPassword());
    }
}
