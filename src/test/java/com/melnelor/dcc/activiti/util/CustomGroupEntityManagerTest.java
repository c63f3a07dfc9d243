/*
 * Starts the full Spring context from ActivitiConfig and seeds two roles and three user-role links
 * into the embedded database. It then checks that the process engine resolves candidate groups
 * through a user's roles, and calls the group manager bean directly to check the groups it builds
 * for one user.
 */
package com.melnelor.dcc.activiti.util;

import com.melnelor.dcc.activiti.config.ActivitiConfig;

import java.util.List;

import org.activiti.engine.ProcessEngine;
import org.activiti.engine.TaskService;
import org.activiti.engine.identity.Group;
import org.activiti.engine.task.Task;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.junit.Assert.assertEquals;

public class CustomGroupEntityManagerTest {

    @Test
    public void engineFindsTasksThroughUserRoles() {
        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(ActivitiConfig.class);
        JdbcTemplate jdbc = context.getBean(JdbcTemplate.class);
        jdbc.update("insert into sys_role values (1, 'Auditor', 'Finance'), (2, 'Clerk', 'Office')");
        jdbc.update("insert into sys_user_role values (7, 2), (7, 1), (8, 2)");
        TaskService taskService = context.getBean(ProcessEngine.class).getTaskService();
        Task task = taskService.newTask();
        taskService.saveTask(task);
        // Group "1" is the Auditor role's id, so only users linked to role 1 are candidates for
        // this task.
        taskService.addCandidateGroup(task.getId(), "1");
        // User 7 holds roles 2 and 1 and finds the task, while user 8 holds only role 2 and finds
        // none.
        assertEquals(1, taskService.createTaskQuery().taskCandidateUser("7").count());
        assertEquals(0, taskService.createTaskQuery().taskCandidateUser("8").count());

        List<Group> groups = context.getBean(CustomGroupEntityManager.class).findGroupsByUser("7");
        assertEquals(2, groups.size());
        // The groups arrive in role id order, and their id, name and type match the role's id,
        // role_name and role_type_name.
        assertEquals("1 Auditor Finance", groups.get(0).getId() + " " + groups.get(0).getName() + " "
                + groups.get(0).getType());
        assertEquals("2", groups.get(1).getId());
    }
}
