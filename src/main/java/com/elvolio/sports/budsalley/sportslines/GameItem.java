/*
 * Holds the values for one scoreboard row: eight display strings and four image locations that
 * GameListAdapter loads with Picasso. Values are set only through the full constructor and read
 * through getters, so an item does not change after construction.
 */
package com.elvolio.sports.budsalley.sportslines;

public class GameItem {
    private String gameTv;
    private String awayMarker;
    private String homeMarker;
    private String teamIcon;
    private String homeIcon;
    private String team;
    private String homeText;
    private String runs;
    private String hits;
    private String errors;
    private String bottomInfo;
    private String gameTag;

    /**
     * Leaves every field null; the adapter skips loading null image fields but passes null text
     * values straight to setText.
     */
    public GameItem() {

    }

    /**
     * Arguments are positional and their order differs from the field and assignment order, so
     * callers must pass gameTv first, then the two markers, the two icons, team, homeText, runs,
     * hits, errors, bottomInfo and gameTag.
     */
    public GameItem(String gameTv, String awayMarker, String homeMarker, String teamIcon, String homeIcon,String team, String homeText,
                    String runs, String hits, String errors, String bottomInfo, String gameTag) {
        super();
        this.awayMarker = awayMarker;
        this.homeMarker = homeMarker;
        this.gameTv = gameTv;
        this.homeIcon = homeIcon;
        this.teamIcon = teamIcon;
        this.homeText = homeText;
        this.team = team;
        this.runs = runs;
        this.hits = hits;
        this.errors = errors;
        this.bottomInfo = bottomInfo;
        this.gameTag = gameTag;
    }
    public String getAwayMarker() {
        return awayMarker;
    }
    public String getBottomInfo() {
        return bottomInfo;
    }
    public String getGameTv() {
        return gameTv;
    }
    public String getErrors() {
        return errors;
    }
    public String getGameTag() {
        return gameTag;
    }
    public String getHits() {
        return hits;
    }
    public String getHomeMarker() {
        return homeMarker;
    }

    public String getHomeIcon() {
        return homeIcon;
    }

    public String getHomeText() {
        return homeText;
    }

    public String getTeamIcon() {
        return teamIcon;
    }
    public String getRuns() {
        return runs;
    }

    public String getTeam() {
        return team;
    }
}
