package unnamed;

/**
 * The listener for getting the result of find (in page content) on the WebView.
 */
public interface FindResultListener {

    /**
     * Notify the listener of found results.
     * @param activeMatchOrdinal the ordinal of the currently selected match
     * @param numberOfMatches how many matches have been found
     * @param isDoneCounting whether the find operation has actually completed
     */
    void onFindResultReceived(int activeMatchOrdinal,
            int numberOfMatches, boolean isDoneCounting);
}
