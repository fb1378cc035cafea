package com.solrelia.calculator.calender.models;

/**
 * One row of a trimester's weekly list: the week's title, its description and a drawable id.
 */
public class Pregnancy_Calender_Sub_list_Model {

    private String weekTitle, weekDescription;
    private int imageId;

    public Pregnancy_Calender_Sub_list_Model(String weekTitle, String weekDescription, int imageId) {

        this.weekTitle = weekTitle;
        this.weekDescription = weekDescription;
        this.imageId = imageId;
    }

    public String getWeekTitle() {
        return weekTitle;
    }

    public String getWeekDescription() {
        return weekDescription;
    }

    public int getImageId() {
        return imageId;
    }
}
