/*
 * Contract for per-entity query and delete calls; CityScenario implements it for cities.
 */
package com.jalvoto.db;

import java.util.ArrayList;

public interface ScenarioInterface {
    /**
     * 从数据库中查询实体列表
     * */
    public ArrayList<Object> queryEntityFromDB(String key, String ext1);
    
    public void deleteEntity(String key);
}
