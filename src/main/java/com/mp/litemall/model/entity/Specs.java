package com.mp.litemall.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 商品规格：名称和备注。dataType is the row type in SpecsListDataAdapter (1 = add row, 2 = edit
 * row); it starts at 2 so that specs parsed from JSON show as edit rows.
 */
public class Specs implements MultiItemEntity {

    private String name;
    private String remark;
    private int dataType = 2;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    @Override
    public int getItemType() {
        return dataType;
    }
}
