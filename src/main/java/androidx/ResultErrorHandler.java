/*
 * Result callback that records codes into the owner's shared state while the trackErrorCodes flag
 * is on. On failure it takes the error code from the exception message through ERROR_CODE_PATTERN.
 * On success it copies the code and the timestamp from the response body.
 */
package androidx;

import java.util.regex.Matcher;

public final class ResultErrorHandler implements ResultCallback2 {
   public final ErrorCodeSource owner;

   public ResultErrorHandler(ErrorCodeSource owner) {
      this.owner = owner;
   }

   @Override
   public final void onFailure(Throwable failure) {
      if (((Boolean)AdClient.instance.flags.get(ConfigFlags.trackErrorCodes)).booleanValue()) {
         Matcher matcher = ErrorCodeSource.ERROR_CODE_PATTERN.matcher(failure.getMessage());
         // matches() needs the whole message to fit the pattern; group 1 is then parsed as an int.
         if (matcher.matches()) {
            int errorCode = Integer.parseInt(matcher.group(1));
            // errorCode and timestamp have separate locks, so each update is atomic but the pair
            // is not updated together.
            synchronized (this.owner.state.codeLock) {
               this.owner.state.errorCode = errorCode;
            }
         }
      }
   }

   @Override
   public final void onSuccess(Object result) {
      AdResponse response = (AdResponse)result;
      if (((Boolean)AdClient.instance.flags.get(ConfigFlags.trackErrorCodes)).booleanValue()) {
         int errorCode = response.body.info.code;
         synchronized (this.owner.state.codeLock) {
            this.owner.state.errorCode = errorCode;
         }

         long timestamp = response.body.info.timestamp;
         synchronized (this.owner.state.timestampLock) {
            this.owner.state.timestamp = timestamp;
         }
      }
   }
}
