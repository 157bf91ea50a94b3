package com.talsaro.data.db;

import app.database.entity.SelectedRoleEntity;

import java.util.List;

/**
 * 선택된 역할을 저장하고 조회함.
 */
public interface SelectedRoleDao {

    /**
     * 사용자 이름으로 선택된 역할을 조회함.
     *
     * @param userName 사용자 이름
     * @return 선택된 역할
     */
    SelectedRoleEntity getSelectedRoleByUserName(String userName);

    /**
     * 최근 선택된 역할 목록을 조회함.
     *
     * @return 선택된 역할 목록
     */
    List<SelectedRoleEntity> getSelectedRoleRecent();

    /**
     * 선택된 역할을 DB에 입력함.
     *
     * @param selectedRole 선택된 역할
     * @return selected_role 테이블 id
     */
    long insertSelectedRole(SelectedRoleEntity selectedRole);

}
