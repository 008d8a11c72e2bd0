/*
 * Contract for a web view host that loads pages, exposes Java objects to JavaScript, calls
 * JavaScript handlers with callback results, and manages lifecycle and back navigation.
 */
package wendu.dsbridge;

public interface BaseDWebView {
    void loadWeb(String url);

    void addJavascriptObject(Object object, String namespace);

    <T> void callHandler(String method, Object[] args, final OnReturnValue<T> handler);

    void onWebPause();

    void onWebResume();

    boolean canGoBackLast();

    void destoryWeb();

    void goLastPage();
}
