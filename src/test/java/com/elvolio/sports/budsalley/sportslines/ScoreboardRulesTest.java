/*
 * Checks ScoreboardFragment's date and label rules without showing the fragment. The date tests
 * pin the start as included and the end as excluded, with daily and weekly steps that keep the
 * hour. The week tests give a bare fragment nine plain buttons and a nine-week date list, then
 * check the labels and path params that the NFL and NCAAF fillers write, including weeks before
 * and after the season. The last test maps logo codes to hashtag abbreviations, one code coming
 * back unchanged.
 */
package com.elvolio.sports.budsalley.sportslines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScoreboardRulesTest {

    /**
     * month is zero-based, as the Calendar constants used below are; minutes are 0.
     */
    private static Date date(int year, int month, int day, int hour) {
        return new GregorianCalendar(year, month, day, hour, 0).getTime();
    }

    @Test
    public void dailyDatesStepByDayAndStopBeforeTheEnd() {
        List<Date> dates = ScoreboardFragment.dailyDatesBetween(date(2020, Calendar.MARCH, 11, 9), date(2020, Calendar.MARCH, 20, 9));
        // From the 11th through the 19th is nine days; the 20th is the end and excluded.
        assertEquals(9, dates.size());
        assertEquals(date(2020, Calendar.MARCH, 11, 9), dates.get(0));
        assertEquals(date(2020, Calendar.MARCH, 19, 9), dates.get(8));
        // Equal start and end give no dates.
        assertTrue(ScoreboardFragment.dailyDatesBetween(date(2020, Calendar.MARCH, 20, 9), date(2020, Calendar.MARCH, 20, 9)).isEmpty());
    }

    @Test
    public void weeklyDatesStepByWeekAndKeepTheHour() {
        List<Date> dates = ScoreboardFragment.weeklyDatesBetween(date(2020, Calendar.AUGUST, 1, 15), date(2020, Calendar.OCTOBER, 10, 15));
        // Ten Saturdays from the first date up to one week before the end, each at 15:00; the end
        // itself is excluded.
        assertEquals(10, dates.size());
        assertEquals(date(2020, Calendar.AUGUST, 8, 15), dates.get(1));
        assertEquals(date(2020, Calendar.OCTOBER, 3, 15), dates.get(9));
    }

    /** A fragment whose nine buttons and lists stand alone, to fill the week labels of nine weeks. */
    private static ScoreboardFragment weeksFrom(Date first) {
        ScoreboardFragment fragment = new ScoreboardFragment();
        android.content.Context context = RuntimeEnvironment.getApplication();
        fragment.dateButton0 = new Button(context);
        fragment.dateButton1 = new Button(context);
        fragment.dateButton2 = new Button(context);
        fragment.dateButton3 = new Button(context);
        fragment.dateButton4 = new Button(context);
        fragment.dateButton5 = new Button(context);
        fragment.dateButton6 = new Button(context);
        fragment.dateButton7 = new Button(context);
        fragment.dateButton8 = new Button(context);
        // The end lies exactly nine weeks of milliseconds after the first date, so with the end
        // excluded there are nine weekly dates, one for each button.
        fragment.dates = ScoreboardFragment.weeklyDatesBetween(first, new Date(first.getTime() + 9L * 7 * 24 * 3600 * 1000));
        fragment.dateParams = new ArrayList<>();
        fragment.dateLabels = new ArrayList<>();
        // Goes into every path, as the 2020 in /all/2020/regular/N/.
        fragment.season = "2020";
        return fragment;
    }

    @Test
    public void nflWeeksAreLabelledFromWeek36AndOnlyWeeks1To17GetAPath() {
        // 2020-09-02 is in calendar week 36: NFL week 1. Nine weeks later, week 9.
        ScoreboardFragment nfl = weeksFrom(date(2020, Calendar.AUGUST, 19, 12));
        // The first date is two calendar weeks before NFL week 1, so index 0 is week -1 and index
        // 8 is week 7.
        nfl.populateNflWeeks();
        // Weeks outside 1 to 17 keep a label but get the path "/".
        assertEquals("Week -1", nfl.dateLabels.get(0));
        assertEquals("/", nfl.dateParams.get(0));
        assertEquals("Week 0", nfl.dateLabels.get(1));
        assertEquals("/", nfl.dateParams.get(1));
        // The label is also written to the matching button, here dateButton2.
        assertEquals("Week 1", nfl.dateButton2.getText().toString());
        assertEquals("/all/2020/regular/1/", nfl.dateParams.get(2));
        // Index 8 is six weeks after week 1, so week 7.
        assertEquals("/all/2020/regular/7/", nfl.dateParams.get(8));
    }

    @Test
    public void ncaafWeeksStartOneWeekEarlierAndStopAfterWeek16() {
        ScoreboardFragment early = weeksFrom(date(2020, Calendar.AUGUST, 19, 12));
        // The same first date is NCAAF week 0, one week further on than NFL.
        early.populateNcaafWeeks();
        assertEquals("Week 0", early.dateLabels.get(0));
        assertEquals("/", early.dateParams.get(0));
        assertEquals("/all/2020/regular/1/", early.dateParams.get(1));

        // Calendar week 50 is NCAAF week 16, week 51 is past the season.
        ScoreboardFragment late = weeksFrom(date(2020, Calendar.NOVEMBER, 11, 12));
        // Index 4 falls four weeks after the first date, in calendar week 50: NCAAF week 16.
        late.populateNcaafWeeks();
        assertEquals("Week 16", late.dateLabels.get(4));
        assertEquals("/all/2020/regular/16/", late.dateParams.get(4));
        // One week later the label counts on to Week 17, but the path falls back to "/".
        assertEquals("Week 17", late.dateLabels.get(5));
        assertEquals("/", late.dateParams.get(5));
    }

    @Test
    public void logoCodesMapToHashtagAbbreviations() {
        ScoreboardFragment fragment = new ScoreboardFragment();
        // Logo codes that differ from the hashtag forms are mapped to them; two codes can share a
        // result, as both give PV.
        assertEquals("ASU", fragment.mapTeamAbbreviation("ARIZST"));
        assertEquals("UNI", fragment.mapTeamAbbreviation("NOIOWA"));
        assertEquals("PV", fragment.mapTeamAbbreviation("TNTECH"));
        assertEquals("PV", fragment.mapTeamAbbreviation("PRARIE"));
        // Results need not be upper case.
        assertEquals("Gonzaga", fragment.mapTeamAbbreviation("GONZAG"));
        // DUKE comes back unchanged.
        assertEquals("DUKE", fragment.mapTeamAbbreviation("DUKE"));
    }
}
