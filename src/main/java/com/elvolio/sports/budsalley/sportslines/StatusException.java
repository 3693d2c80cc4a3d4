package com.elvolio.sports.budsalley.sportslines;

/**
 * Carries a Status so callers can act on the code and not only on the text.
 */
public class StatusException extends Exception {

    /**
     * The status associated with this exception.
     */
    Status status;

    /**
     * Creates a new StatusException with the specified status code and message.
     *
     * @param statusCode the status code
     * @param statusMessage the status message
     */
    public StatusException(int statusCode, String statusMessage) {
        // Wraps the code and message in a new Status with no cause.
        this(new Status(statusCode, statusMessage));
    }

    /**
     * Creates a new StatusException with the specified status code, message and cause.
     *
     * @param statusCode the status code
     * @param statusMessage the status message
     * @param cause the {@link Exception} that caused this status
     */
    public StatusException(int statusCode, String statusMessage, Exception cause) {
        this(new Status(statusCode, statusMessage), cause);
    }

    /**
     * Creates a new StatusException with the specified status and no cause.
     * @param status the status of this exception
     */
    public StatusException(Status status) {
        // A null cause is accepted and passed on to Exception.
        this(status, null);
    }

    /**
     * Creates a new StatusException with the specified status and cause.
     * @param status the status of this exception
     * @param cause the {@link Exception} that caused this status, can be null
     */
    public StatusException(Status status, Exception cause) {
        // The exception message is taken from the status, so a null status throws here.
        super(status.getMessage(), cause);
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

}
