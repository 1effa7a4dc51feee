package com.ez.mu.utils;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Stand-in for the platform's message lookup. The strings of a class live in the bundle
 * "&lt;package&gt;.messages" beside it, under the key "&lt;SimpleClassName&gt;.&lt;key&gt;".
 */
public class ExternalizeMessages
{
  /**
   * Loads a bundle by its base name. The caller supplies it, so that the bundle is looked up with
   * the caller's class loader.
   */
  public interface ResourceBundleBuilder
  {
    ResourceBundle getBundle(String bundlePath);
  }

  protected ExternalizeMessages()
  {
  }

  /**
   * @return the message, formatted with MessageFormat when messageArguments are given
   */
  public static String getString(Class resourceClass, String key, Object[] messageArguments,
      ResourceBundleBuilder builder)
  {
    ResourceBundle bundle = builder.getBundle(resourceClass.getPackage().getName() + ".messages");
    String message = bundle.getString(resourceClass.getSimpleName() + "." + key);
    return messageArguments == null ? message : MessageFormat.format(message, messageArguments);
  }
}
