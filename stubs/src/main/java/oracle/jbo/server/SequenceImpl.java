/* Stand-in of the host framework, written for this project: in-memory named sequences, shared by every transaction. */
package oracle.jbo.server;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import oracle.jbo.JboException;

public class SequenceImpl {
    private static final Map<String, AtomicLong> SEQUENCES = new ConcurrentHashMap<>();

    private final AtomicLong counter;

    /** Opens the named sequence, which must have been defined; JboException otherwise. */
    public SequenceImpl(String sequenceName, DBTransaction txn) {
        counter = SEQUENCES.get(sequenceName);
        if (counter == null) {
            throw new JboException("Sequence " + sequenceName + " does not exist");
        }
    }

    /** Defines the named sequence, whose first value is start; a sequence already defined keeps its state. */
    public static void define(String sequenceName, long start) {
        SEQUENCES.putIfAbsent(sequenceName, new AtomicLong(start));
    }

    /** The sequence's next value. */
    public Number getSequenceNumber() {
        return counter.getAndIncrement();
    }
}
