package watch.horseraces.util.racecard;

/**
 * The error body the content proxy sends with a failed reply.
 */
public class AtrError {
    private String message;

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AtrError{message='" + message + "'}";
    }
}
