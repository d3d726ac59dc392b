package app.core.identity.store;

/**
 * The user's identity as the analytics code keeps it in memory: its id ("" until it is known).
 */
public class IdentityStore {

    public String id = "";

    private static IdentityStore instance;

    public static synchronized IdentityStore getInstance() {
        if (instance == null) {
            instance = new IdentityStore();
        }
        return instance;
    }
}
