/* Stand-in for the app store's billing service (no billing library is served here, and billing
 * is not rebuilt). It answers unpaid: nothing is subscribed and a purchase never completes.
 * Only test code fills the subscribed set. */
package billing;

import java.util.HashSet;
import java.util.Set;

public final class AppStore {

    static final Set<String> subscribed = new HashSet<>();

    private AppStore() {
    }

    public static boolean isSubscribed(String productId) {
        return subscribed.contains(productId);
    }

    /** Asks the store to buy; the stand-in completes no purchase and returns false. */
    public static boolean purchase(String productId) {
        return false;
    }
}
