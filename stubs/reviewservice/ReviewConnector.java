// Stand-in for Play Core's review-service connection (same as the app-update one: a main-looper handler).
package reviewservice;

import playcore.ServiceConnector;

public final class ReviewConnector extends ServiceConnector {
}
