// Stand-in for Twitter Kit's tweet builder: new v().a() gives an empty tweet (no id, text or author).
package d.e.e.a.a.g0;

public final class v {

    private long id;
    private String text = "";
    private String screenName;

    public v setId(long id) {
        this.id = id;
        return this;
    }

    public v setText(String text) {
        this.text = text;
        return this;
    }

    public v setScreenName(String screenName) {
        this.screenName = screenName;
        return this;
    }

    public u a() {
        return new u(id, text, screenName);
    }
}
