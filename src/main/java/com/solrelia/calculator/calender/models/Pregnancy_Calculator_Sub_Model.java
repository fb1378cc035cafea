/*
 * Holds the text, dates and int values for one trimester and three items within it, as a plain
 * mutable holder with no logic of its own. Values go in either through the eighteen-argument
 * constructor or one setter at a time, and come back out unchanged through the matching getters.
 * Nothing is parsed, checked or derived here, so any formatting or validation must happen before
 * the values are stored.
 */
package com.solrelia.calculator.calender.models;

public class Pregnancy_Calculator_Sub_Model {

    /**
     * Kept as a String rather than a number, so any ordering or arithmetic on the trimester must
     * be done by the caller after converting it.
     */
    private String trimesterNumber;
    /**
     * These ints stay 0 when the no-argument constructor is used and no setter is called
     * afterwards.
     */
    private int item1Img, item2Img, item3Img,trimesterTitleSubTitle;
    /**
     * Dates are plain Strings in whatever format the caller supplies; the class never parses them,
     * so an invalid or null date passes through to the getters unchanged.
     */
    private String trimesterStartDate, trimesterWeeks, item1Description, item1SubDescription, item1Date, item2Description, item2SubDescription, item2Date, item3Description, item3SubDescription, item3Date;
    /**
     * Separate from trimesterStartDate; set only by the last two constructor arguments or by their
     * own setters.
     */
    private String tStartDate, tEndDate;

    /**
     * Leaves every String field null and every int 0, so a getter read before the matching setter
     * returns null or 0.
     */
    public Pregnancy_Calculator_Sub_Model() {

    }

    /**
     * Argument order differs from the field declarations: each item goes image, date, description,
     * subdescription. Since the three text arguments per item are all Strings, swapping them still
     * compiles and silently stores text in the wrong field. For example, passing item 1's
     * description before its date puts the description in item1Date.
     */
    public Pregnancy_Calculator_Sub_Model(String trimesterNumber, int trimesterTitleSubTitle, String trimesterStartDate, String trimesterWeeks,
                                          int item1Img, String item1Date, String item1Description, String item1SubDescription,
                                          int item2Img, String item2Date, String item2Description, String item2SubDescription,
                                          int item3Img, String item3Date, String item3Description, String item3SubDescription,
                                          String tStartDate, String tEndDate) {

        // References are stored exactly as passed, with no null checks or copying.
        this.trimesterNumber = trimesterNumber;
        this.trimesterTitleSubTitle = trimesterTitleSubTitle;
        this.trimesterStartDate = trimesterStartDate;
        this.trimesterWeeks = trimesterWeeks;

        this.item1Img = item1Img;
        this.item1Date = item1Date;
        this.item1Description = item1Description;
        this.item1SubDescription = item1SubDescription;

        this.item2Img = item2Img;
        this.item2Date = item2Date;
        this.item2Description = item2Description;
        this.item2SubDescription = item2SubDescription;

        this.item3Img = item3Img;
        this.item3Date = item3Date;
        this.item3Description = item3Description;
        this.item3SubDescription = item3SubDescription;

        this.tStartDate = tStartDate;
        this.tEndDate = tEndDate;
    }

    public String getTrimesterNumber() {
        return trimesterNumber;
    }

    public void setTrimesterNumber(String trimesterNumber) {
        this.trimesterNumber = trimesterNumber;
    }

    public int getItem1Img() {
        return item1Img;
    }

    public void setItem1Img(int item1Img) {
        this.item1Img = item1Img;
    }

    public String getItem1Date() {
        return item1Date;
    }

    public void setItem1Date(String item1Date) {
        this.item1Date = item1Date;
    }

    public String getItem1Description() {
        return item1Description;
    }

    public void setItem1Description(String item1Description) {
        this.item1Description = item1Description;
    }

    public String getItem1SubDescription() {
        return item1SubDescription;
    }

    public void setItem1SubDescription(String item1SubDescription) {
        this.item1SubDescription = item1SubDescription;
    }

    public int getItem2Img() {
        return item2Img;
    }

    public void setItem2Img(int item2Img) {
        this.item2Img = item2Img;
    }

    public String getItem2Date() {
        return item2Date;
    }

    public void setItem2Date(String item2Date) {
        this.item2Date = item2Date;
    }

    public String getItem2Description() {
        return item2Description;
    }

    public void setItem2Description(String item2Description) {
        this.item2Description = item2Description;
    }

    public String getItem2SubDescription() {
        return item2SubDescription;
    }

    public void setItem2SubDescription(String item2SubDescription) {
        this.item2SubDescription = item2SubDescription;
    }

    public int getItem3Img() {
        return item3Img;
    }

    public void setItem3Img(int item3Img) {
        this.item3Img = item3Img;
    }

    public String getItem3Date() {
        return item3Date;
    }

    public void setItem3Date(String item3Date) {
        this.item3Date = item3Date;
    }

    public String getItem3Description() {
        return item3Description;
    }

    public void setItem3Description(String item3Description) {
        this.item3Description = item3Description;
    }

    public String getItem3SubDescription() {
        return item3SubDescription;
    }

    public void setItem3SubDescription(String item3SubDescription) {
        this.item3SubDescription = item3SubDescription;
    }

    public String getTrimesterStartDate() {
        return trimesterStartDate;
    }

    public void setTrimesterStartDate(String trimesterStartDate) {
        this.trimesterStartDate = trimesterStartDate;
    }

    public String getTrimesterWeeks() {
        return trimesterWeeks;
    }

    public void setTrimesterWeeks(String trimesterWeeks) {
        this.trimesterWeeks = trimesterWeeks;
    }

    public int getTrimesterTitleSubTitle() {
        return trimesterTitleSubTitle;
    }

    public void setTrimesterTitleSubTitle(int trimesterTitleSubTitle) {
        this.trimesterTitleSubTitle = trimesterTitleSubTitle;
    }

    /**
     * The accessor names keep the field's lowercase t, giving gettStartDate and settStartDate
     * rather than getTStartDate, so callers must use these exact spellings.
     */
    public String gettStartDate() {
        return tStartDate;
    }

    public void settStartDate(String tStartDate) {
        this.tStartDate = tStartDate;
    }

    public String gettEndDate() {
        return tEndDate;
    }

    public void settEndDate(String tEndDate) {
        this.tEndDate = tEndDate;
    }
}
