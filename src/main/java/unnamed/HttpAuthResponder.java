package unnamed;

public interface HttpAuthResponder {
    void cancel();

    void proceed(String username, String password);

    boolean useHttpAuthUsernamePassword();
}
