/**
 * Kept by the main window; no list is read or checked yet.
 */
final class Black_WhiteList
{
}
