/*
 * Abstract base that joins PlayerComponentBase with the PlayerComponentApi contract and adds
 * nothing itself.
 */
package androidx;

public abstract class AbstractPlayerComponent extends PlayerComponentBase implements PlayerComponentApi {
}
