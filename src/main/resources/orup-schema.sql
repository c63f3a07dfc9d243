create table sys_role (id int primary key, role_name varchar(100), role_type_name varchar(100));
create table sys_user_role (user_id int, role_id int);
