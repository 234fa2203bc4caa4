package androidx;

public final class DurationBoundSource extends BinarySearchSeeker {
    public DurationBoundSource(TimestampAdjuster adjuster, long duration, long inputLength, int pid) {
        super(new DefaultTimestampConverter(), new PcrSeeker(pid, adjuster), duration, 0, duration + 1, 0, inputLength, 188, 940);
    }
}
