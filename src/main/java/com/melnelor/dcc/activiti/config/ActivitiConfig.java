/*
 * Sets up an embedded database created from orup-schema.sql and an Activiti process engine that
 * keeps its own tables in that same database. A custom session factory registered for the
 * GroupIdentityManager session type hands the engine the injected CustomGroupEntityManager, so the
 * engine asks that bean for a user's groups.
 */
package com.melnelor.dcc.activiti.config;

import com.melnelor.dcc.activiti.util.CustomGroupEntityManager;

import java.util.Collections;

import org.activiti.engine.ProcessEngine;
import org.activiti.engine.impl.cfg.StandaloneProcessEngineConfiguration;
import org.activiti.engine.impl.interceptor.Session;
import org.activiti.engine.impl.interceptor.SessionFactory;
import org.activiti.engine.impl.persistence.entity.GroupIdentityManager;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseBuilder;

// 不加@Configuration：Spring 4.1的CGLIB代理在Java 17上失败
@ComponentScan("com.melnelor.dcc")
public class ActivitiConfig {

    /**
     * 内存HSQLDB上的JdbcTemplate，已建好ORUP角色表
     */
    @Bean
    public JdbcTemplate jdbcTemplate() {
        return new JdbcTemplate(new EmbeddedDatabaseBuilder().addScript("orup-schema.sql").build());
    }

    /**
     * 通过CustomGroupEntityManager获取用户组的流程引擎
     */
    @Bean
    public ProcessEngine processEngine(JdbcTemplate jdbcTemplate, CustomGroupEntityManager groupEntityManager) {
        StandaloneProcessEngineConfiguration configuration = new StandaloneProcessEngineConfiguration();
        // The template comes in as a parameter rather than from a call to jdbcTemplate(), which
        // keeps a single database: without @Configuration, a direct call would build a second one.
        configuration.setDataSource(jdbcTemplate.getDataSource());
        // Makes the engine create its own tables in the fresh database when it is built.
        configuration.setDatabaseSchemaUpdate("true");
        configuration.setCustomSessionFactories(Collections.singletonList(new SessionFactory() {

            public Class<?> getSessionType() {
                return GroupIdentityManager.class;
            }

            public Session openSession() {
                return groupEntityManager;
            }
        }));
        return configuration.buildProcessEngine();
    }
}
