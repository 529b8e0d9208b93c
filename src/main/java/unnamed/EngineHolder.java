/*
 * Wraps a single LocationEngine2 reference in a final field so it can be passed around.
 */
package unnamed;

public final class EngineHolder {
  final LocationEngine2 engine;

  EngineHolder(LocationEngine2 engine) {
    this.engine = engine;
  }
 }
