package app.proto.value.model;

/** An end of a ValueCallback; it carries nothing of its own. */
public interface ValueSource {
}
