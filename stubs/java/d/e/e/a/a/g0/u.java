// Stand-in for Twitter Kit's tweet model: id, text (C), author's screen name, and a liked mark.
package d.e.e.a.a.g0;

public final class u {

    public final long id;
    /** The tweet's text; never null. */
    public final String C;
    /** The author's screen name without '@', or null when the tweet has no author. */
    public final String screenName;

    private boolean liked;

    u(long id, String text, String screenName) {
        this.id = id;
        this.C = text != null ? text : "";
        this.screenName = screenName;
    }

    public boolean isLiked() {
        return liked;
    }

    public void markLiked() {
        liked = true;
    }

    @Override
    public String toString() {
        return "Tweet{#" + id + " @" + screenName + ": " + C + "}";
    }
}
