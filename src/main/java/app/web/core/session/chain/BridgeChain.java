package app.web.core.session.chain;

/** Held by a driver; stored and read only. */
public class BridgeChain {
}
