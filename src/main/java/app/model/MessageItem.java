package app.model;

/**
 * A message handed to AdUtils.handleMessage (nothing in the app builds one).
 */
public final class MessageItem {
}
