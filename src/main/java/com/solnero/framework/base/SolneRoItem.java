package com.solnero.framework.base;

/**
 * One entry of a pop-up menu: the text it shows and the value it stands for.
 */
public class SolneRoItem {
    public String title;
    public int data;

    public SolneRoItem(String title, int data) {
        this.title = title;
        this.data = data;
    }

    public String getName() {
        return title;
    }

    public int getData() {
        return data;
    }
}
