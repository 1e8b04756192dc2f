// Stand-in for the web framework's bean constants: request parameter names, forward options, keys.
package oracle.apps.fnd.framework.webui;

import oracle.cabo.ui.AttributeKey;

/**
 * Holds fixed values as interface constants: two parameter-name strings, five byte codes, three
 * one-letter strings, and attribute keys, each built from a string name.
 */
public interface OAWebBeanConstants {
    String EVENT_PARAM = "event";
    String SOURCE_PARAM = "source";
    byte KEEP_MENU_CONTEXT = 0;
    byte RESET_MENU_CONTEXT = 1;
    byte REMOVE_MENU_CONTEXT = 2;
    byte GUESS_MENU_CONTEXT = 3;
    byte IGNORE_MESSAGES = 99;
    String ADD_BREAD_CRUMB_YES = "Y";
    String ADD_BREAD_CRUMB_NO = "N";
    String ADD_BREAD_CRUMB_SAVE = "S";
    AttributeKey TEXT_ATTR = new AttributeKey("text");
    AttributeKey NAME = new AttributeKey("name");
    AttributeKey PROMPT_ATTR = new AttributeKey("prompt");
    AttributeKey SOURCE_ATTR = new AttributeKey("source");
    AttributeKey FIRST_CLICK_PASSED_ATTR = new AttributeKey("firstClickPassed");

    AttributeKey AUTO_INSERTION = new AttributeKey("autoInsertion");
    AttributeKey ON_SUBMIT_VALIDATER_ATTR = new AttributeKey("onSubmitValidater");
    AttributeKey CHILD_VIEW_ATTRIBUTE_NAME = new AttributeKey("childViewAttributeName");
    AttributeKey VIEW_LINK_NAME = new AttributeKey("viewLinkName");
    AttributeKey SERVER_UNVALIDATED_ATTR = new AttributeKey("serverUnvalidated");
    AttributeKey PRIMARY_CLIENT_ACTION_ATTR = new AttributeKey("primaryClientAction");
    AttributeKey FLEXFIELD_READONLY_DISPLAY_CONTEXT = new AttributeKey("flexfieldReadOnlyDisplayContext");
}
