/*
 * Data for one Q&A row; only name, a and b are read.
 */
package com.mp.litemall.model.entity;

/**
 * 入驻常见问题：题目和两个选项
 */
public class Question {

    private int id;
    private String name;
    private String a;
    private String b;

    public String getName() {
        return name;
    }

    public String getA() {
        return a;
    }

    public String getB() {
        return b;
    }
}
