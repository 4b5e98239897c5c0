/*
 * Receives the outcome of an API call: call with the parsed model, or error on failure.
 */
package jp.quamerix.internal.api;

public interface ResponseCallback<T> {

  void call(final T model);

  void error();

}
