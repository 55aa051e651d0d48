// Stand-in for StompProtocolAndroid (ua.naiksoftware.stomp, not served from the registries here): only the members
// the app calls. A working STOMP 1.2 client over OkHttp's websocket.
package ua.naiksoftware.stomp;

public class Stomp {
    public enum ConnectionProvider {
        OKHTTP
    }

    public static StompClient over(ConnectionProvider provider, String uri) {
        return new StompClient(uri);
    }
}
