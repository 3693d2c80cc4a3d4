package com.elvolio.sports.budsalley.sportslines;

/**
 * A status code with its message, carried by {@link StatusException}.
 */
public class Status {
    private final int code;
    private final String message;

    public Status(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Prints as the code, then the message, e.g. "404 Not found".
     */
    @Override
    public String toString() {
        return code + " " + message;
    }
}
