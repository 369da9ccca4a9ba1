package billing;

/** Test code alone makes the billing stand-in answer "subscribed". */
public final class Paid {

    public static void subscribe(String productId) {
        AppStore.subscribed.add(productId);
    }

    public static void reset() {
        AppStore.subscribed.clear();
    }
}
