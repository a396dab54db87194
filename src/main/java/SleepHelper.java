/**
 * Kept by the main window; nothing calls it yet.
 */
final class SleepHelper
{
}
