/*
 * Handler bound to the given looper; handleMessage adds nothing to Handler's default, which
 * ignores messages.
 */
package app.resize;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class ResizeHandler extends Handler {

  public ResizeHandler(Looper looper) {
    super(looper);
  }

  @Override
  public void handleMessage(Message inputMessage) {
    super.handleMessage(inputMessage);
  }
}
