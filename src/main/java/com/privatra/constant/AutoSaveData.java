/*
 * Base class for settings objects that persist themselves into a FastSPUtils store, whose name
 * each subclass returns from getSpName. getSp fetches the store lazily and caches it in spUtils.
 * saveData writes the whole object as one Gson JSON string under the key "adviceconfig", which
 * getSaveData reads back. save instead writes each non-null field of the subclass under its own
 * field name, and getXXData reads one raw entry back by key.
 */
package com.privatra.constant;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.privatra.utils.FastSPUtils;

import java.lang.reflect.Field;
import java.util.Set;

public abstract class AutoSaveData {
    private FastSPUtils spUtils;

    public FastSPUtils getSp(){
        if(spUtils == null){
            spUtils = FastSPUtils.getInstance(getSpName());
        }
        return spUtils;
    }

    protected abstract String getSpName();

    /**
     * Reads the string stored under the fixed key "adviceconfig", where saveData() writes it;
     * null when nothing is stored there.
     */
    public String getSaveData(){
        return getSp().getString("adviceconfig",null);
    }

    public void saveData(){
        String modle = new Gson().toJson(this);
        getSp().put("adviceconfig",modle);
    }

    /**
     * Returns the raw entry stored under key cls from the store's full map, whatever type it was
     * saved as.
     */
    public Object getXXData(String cls){
        return getSp().getAll().get(cls);
    }

    /**
     * Uses getDeclaredFields of the runtime class, so only fields declared by that subclass are
     * written, static ones included; inherited fields such as spUtils are skipped. The branch is
     * picked by the simple name of the declared type. An int field has the simple name "int",
     * matches no case and keeps type -1, so a value of 5 goes through the default branch and is
     * stored as the JSON string "5".
     */
    public void save(){
        Field[] declaredFields = this.getClass().getDeclaredFields();
        for (Field field : declaredFields) {
            // Needed to read private fields; without it field.get throws IllegalAccessException.
            field.setAccessible(true);
            int type = -1;
            String simpleName = field.getType().getSimpleName();
            String name = field.getName();
            try {
                // Null fields are skipped, so any value stored earlier under that name stays in
                // place.
                if(field.get(this) !=null ){
                    switch (simpleName) {
                        case "Integer":
                            type = 1;
                            break;
                        case "Long":
                            type = 2;
                            break;
                        case "String":
                            type = 3;
                            break;
                        case "Float":
                            type = 4;
                            break;
                        case "Set":
                            type = 5;
                            break;
                        case "List":
                            type = 6;
                            break;
                        case "Boolean":
                            type = 0;
                            break;
                    }
                    switch (type) {
                        case 0:
                            getSp().put(name, (boolean)field.get(this));//Boolean
                            break;
                        case 1:
                            getSp().put(name, (int)field.get(this));//Integer
                            break;
                        case 2:
                            getSp().put(name, (long)field.get(this));//Long
                            break;
                        case 4:
                            getSp().put(name, (float)field.get(this));//Float
                            break;
                        case 3:
                            getSp().put(name, (String)field.get(this));//String
                            break;
                        case 6:
                            getSp().put(name, GsonUtils.toJson(field.get(this)));//List
                            break;
                        case 5:
                            getSp().put(name, (Set)field.get(this));//Set
                            break;
                        default:
                            getSp().put(name, GsonUtils.toJson(field.get(this)));
                            break;
                    }
                }

            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

    }

}
