package com.elvolio.sports.budsalley.sportslines;

/**
 * One betting trend row: its title and up to three matchup cells; the last field is spare text.
 */
public class Trend {
    private String title;
    private String one;
    private String two;
    private String three;
    private String extra;

    public Trend(String title, String one, String two, String three, String extra) {
        this.title = title;
        this.one = one;
        this.two = two;
        this.three = three;
        this.extra = extra;
    }

    public String getTitle() {
        return title;
    }

    public String getOne() {
        return one;
    }

    public String getTwo() {
        return two;
    }

    public String getThree() {
        return three;
    }

    /**
     * The title and the cells in one line, as a tweet would carry them.
     */
    @Override
    public String toString() {
        // extra follows three with no space between them. trim strips only the ends: title "Over",
        // cells "5-1", "", "" and extra "" give "Over 5-1", but an empty middle cell leaves a
        // double space.
        return (title + " " + one + " " + two + " " + three + extra).trim();
    }
}
