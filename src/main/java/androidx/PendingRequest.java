/*
 * Immutable record of one request, its attempt number and a timestamp in milliseconds.
 */
package androidx;

public final class PendingRequest {
  public final RequestItem request;
  public final int attempt;
  public final long timestampMillis;

  public PendingRequest(RequestItem request, int attempt, long timestampMillis) {
    this.request = request;
    this.attempt = attempt;
    this.timestampMillis = timestampMillis;
  }
}
