/*
 * Lists the kinds of navigation that can trigger a web view load.
 */
package corelib.ios

enum class UIWebViewNavigationType {
    LINK_CLICKED,
    FORM_SUBMITTED,
    BACK_FORWARD,
    RELOAD,
    FORM_RESUBMITTED,
    OTHER
}
