/*
 * Defines a protobuf-lite message holding one int field, field number 1, read through getValue.
 * The lite runtime drives the class through dynamicMethod, which hands out new instances,
 * builders, the shared default instance and a lazily created parser. The static block creates and
 * registers the default instance when the class loads, so both the Builder and the parser start
 * from that one shared object.
 */
package app.proto.value;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ValueMessage extends GeneratedMessageLite<ValueMessage, ValueMessage.Builder> implements MessageLiteOrBuilder {
    private static final ValueMessage DEFAULT_INSTANCE;
    /**
     * Set once under the class lock in GET_PARSER; volatile so threads that skip the lock see a
     * fully built parser.
     */
    private static volatile Parser<ValueMessage> PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;

    private int value_;

    public static final class Builder extends GeneratedMessageLite.Builder<ValueMessage, Builder> implements MessageLiteOrBuilder {

        public Builder(){
            super(ValueMessage.getDefaultInstanceForBuilder());
        }

    }

    public static ValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ValueMessage getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object o, Object o2) {
        switch (methodToInvoke) {

            case NEW_MUTABLE_INSTANCE:
                return new ValueMessage();

            case NEW_BUILDER:
                return new Builder();

            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{
                        "value_"
                };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);

            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;

            case GET_PARSER:
                // Double-checked locking: the unlocked read is the fast path, and the second read
                // inside the lock stops two threads that both saw null from creating separate
                // parsers.
                Parser valueParser = PARSER;
                if (valueParser == null) {
                    synchronized (ValueMessage.class) {
                        valueParser = PARSER;
                        if (valueParser == null) {
                            valueParser = new GeneratedMessageLite.DefaultInstanceBasedParser<ValueMessage>(DEFAULT_INSTANCE);
                            PARSER = valueParser;
                        }
                    }
                }
                return valueParser;

            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1, so the runtime treats every instance as already initialized.
                return (byte)1;

            case SET_MEMOIZED_IS_INITIALIZED:
                return null;

        }

        // Reached for any method kind the switch does not return for.
        throw new UnsupportedOperationException();
    }

    public int getValue() {
        return this.value_;
    }

    static {
        DEFAULT_INSTANCE = new ValueMessage();
        // Registering lets the runtime look up the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(ValueMessage.class, DEFAULT_INSTANCE);
    }

}
