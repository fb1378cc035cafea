/*
 * Holds a due date and the start and end dates of three trimesters as seven display strings. Every
 * field starts as the placeholder "--:--:----". An object built with the no-argument constructor
 * therefore shows that placeholder for each date until a setter replaces it, while the
 * seven-argument constructor overwrites all seven at once.
 */
package com.solrelia.calculator.calender.models;

public class Pregnancy_Info_Model {

    /**
     * These are field initializers, so they run before either constructor body. The full
     * constructor then replaces every placeholder, with null as well if null is passed.
     */
    private String prgDueDate = "--:--:----", firstTrimesterStartDate = "--:--:----", firstTrimesterEndDate = "--:--:----", secondTrimesterStartDate = "--:--:----", secondTrimesterEndDate = "--:--:----", thirdTrimesterStartDate = "--:--:----", thirdTrimesterEndDate = "--:--:----";

    public Pregnancy_Info_Model() {

    }

    /**
     * Arguments are the due date, then the start and end of the first, second and third trimester
     * in turn. All are Strings, so a swapped pair still compiles and lands in the wrong field.
     */
    public Pregnancy_Info_Model(String prgDueDate, String firstTrimesterStartDate, String firstTrimesterEndDate, String secondTrimesterStartDate, String secondTrimesterEndDate, String thirdTrimesterStartDate, String thirdTrimesterEndDate) {

        this.prgDueDate = prgDueDate;
        this.firstTrimesterStartDate = firstTrimesterStartDate;
        this.firstTrimesterEndDate = firstTrimesterEndDate;
        this.secondTrimesterStartDate = secondTrimesterStartDate;
        this.secondTrimesterEndDate = secondTrimesterEndDate;
        this.thirdTrimesterStartDate = thirdTrimesterStartDate;
        this.thirdTrimesterEndDate = thirdTrimesterEndDate;

    }

    public String getPrgDueDate() {
        return prgDueDate;
    }

    /**
     * Each setter replaces its value without checks. Passing null removes the placeholder, and the
     * matching getter then returns null instead of "--:--:----".
     */
    public void setPrgDueDate(String prgDueDate) {
        this.prgDueDate = prgDueDate;
    }

    public String getFirstTrimesterStartDate() {
        return firstTrimesterStartDate;
    }

    public void setFirstTrimesterStartDate(String firstTrimesterStartDate) {
        this.firstTrimesterStartDate = firstTrimesterStartDate;
    }

    public String getFirstTrimesterEndDate() {
        return firstTrimesterEndDate;
    }

    public void setFirstTrimesterEndDate(String firstTrimesterEndDate) {
        this.firstTrimesterEndDate = firstTrimesterEndDate;
    }

    public String getSecondTrimesterStartDate() {
        return secondTrimesterStartDate;
    }

    public void setSecondTrimesterStartDate(String secondTrimesterStartDate) {
        this.secondTrimesterStartDate = secondTrimesterStartDate;
    }

    public String getSecondTrimesterEndDate() {
        return secondTrimesterEndDate;
    }

    public void setSecondTrimesterEndDate(String secondTrimesterEndDate) {
        this.secondTrimesterEndDate = secondTrimesterEndDate;
    }

    public String getThirdTrimesterStartDate() {
        return thirdTrimesterStartDate;
    }

    public void setThirdTrimesterStartDate(String thirdTrimesterStartDate) {
        this.thirdTrimesterStartDate = thirdTrimesterStartDate;
    }

    public String getThirdTrimesterEndDate() {
        return thirdTrimesterEndDate;
    }

    public void setThirdTrimesterEndDate(String thirdTrimesterEndDate) {
        this.thirdTrimesterEndDate = thirdTrimesterEndDate;
    }
}
