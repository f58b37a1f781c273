/*
 * Handles a view-creation message that the container accepts by building either an ActionButton or
 * an EditableTextView and recording it under the message's id with visibility false, then
 * registering it with the container. For a text view it also reads position, size, font, colour,
 * text and alignment from the message, adds the view to its container at that position, applies
 * the settings, and subscribes ten handlers for TextView messages, each kept in the container's
 * listener list with its type in messageTypes. Every view is registered as ViewType.OTHER.
 */
package app.core;

import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Creates a new button or editable text view.
 */
public final class ViewFactoryHandler implements MessageListener {
    /** The {@link ViewContainer} the views are created in. */
    public final ViewContainer factory;

    /** Creates a new view factory with the given host factory. */
    public ViewFactoryHandler(final ViewContainer factory) {
        this.factory = factory;
    }

    @Override
    public void onMessage(final Message message) {
        if (this.factory.shouldCreate(message)) {
            final JsonStore data = message.data;
            // A missing id reads as 0.
            final int id = data.getIntOrZero("id");
            final TextView view;
            final tracking.ViewType type;
            // editable is checked first, so a message with both flags builds a text view; absent
            // flags read as false.
            if (!data.getBoolean("editable")) {
                if (!data.getBoolean("button")) {
                    // With neither flag set, the four-argument ActionButton constructor is used
                    // and setup() runs before the button is stored.
                    view = new ActionButton(this.factory.context, message, id, this.factory);
                    ((ActionButton)view).setup();
                    this.factory.buttons.put(id, (ActionButton)view);
                    this.factory.views.put(id, view);
                    this.factory.visibilities.put(id, false);
                    type = tracking.ViewType.OTHER;
                } else {
                    // With the button flag set, the same steps run using the constructor that
                    // takes an extra 0.
                    view = new ActionButton(this.factory.context, message, id, this.factory, 0);
                    ((ActionButton)view).setup();
                    this.factory.buttons.put(id, (ActionButton)view);
                    this.factory.views.put(id, view);
                    this.factory.visibilities.put(id, false);
                    type = tracking.ViewType.OTHER;
                }
            } else {
                // Set up the TextView
                final EditableTextView editText =
                    new EditableTextView(this.factory.context, message, id, this.factory);
                view = editText;
                // Missing numeric fields read as 0 and missing strings as "", which the steps
                // below treat as defaults.
                final JsonStore props = editText.message.data;
                editText.adSessionId = props.getStringOrEmpty("ad_session_id");
                editText.x = props.getIntOrZero("x");
                editText.y = props.getIntOrZero("y");
                editText.width = props.getIntOrZero("width");
                editText.height = props.getIntOrZero("height");
                editText.fontFamily = props.getIntOrZero("font_family");
                editText.fontStyle = props.getIntOrZero("font_style");
                editText.fontSize = props.getIntOrZero("font_size");
                editText.backgroundColor = props.getStringOrEmpty("background_color");
                editText.fontColor = props.getStringOrEmpty("font_color");
                editText.text = props.getStringOrEmpty("text");
                editText.alignX = props.getIntOrZero("align_x");
                editText.alignY = props.getIntOrZero("align_y");
                // Starts hidden, and visibilities records it so.
                editText.setVisibility(View.INVISIBLE);
                // The margins place the view from the container's top-left corner, and gravity 0
                // keeps FrameLayout from aligning it elsewhere, so x=10 and y=20 put its corner 10
                // px right and 20 px down.
                final FrameLayout.LayoutParams params =
                    new FrameLayout.LayoutParams(editText.width, editText.height);
                params.setMargins(editText.x, editText.y, 0, 0);
                params.gravity = 0;
                // The view's own container, not this handler's factory field, receives the view
                // and its listeners.
                final ViewContainer container = editText.container;
                container.addView(editText, params);
                // Codes 0 to 3 pick the family; any other code keeps the view's current typeface.
                switch (editText.fontFamily) {
                    case 0:
                        editText.setTypeface(Typeface.DEFAULT);
                        break;
                    case 1:
                        editText.setTypeface(Typeface.SERIF);
                        break;
                    case 2:
                        editText.setTypeface(Typeface.SANS_SERIF);
                        break;
                    case 3:
                        editText.setTypeface(Typeface.MONOSPACE);
                        break;
                    default:
                        break;
                }
                // This runs after the family switch because it restyles getTypeface(); for
                // example, family 3 with style 1 gives bold monospace, and other codes leave the
                // style as it is.
                switch (editText.fontStyle) {
                    case 0:
                        editText.setTypeface(editText.getTypeface(), Typeface.NORMAL);
                        break;
                    case 1:
                        editText.setTypeface(editText.getTypeface(), Typeface.BOLD);
                        break;
                    case 2:
                        editText.setTypeface(editText.getTypeface(), Typeface.ITALIC);
                        break;
                    case 3:
                        editText.setTypeface(editText.getTypeface(), Typeface.BOLD_ITALIC);
                        break;
                    default:
                        break;
                }
                editText.setText(editText.text);
                // The int is taken as scaled pixels (sp), which is TextView's default unit for
                // setTextSize.
                editText.setTextSize(editText.fontSize);
                // The horizontal and vertical gravity bits are OR-ed into one value.
                editText.setGravity(
                    EditableTextView.toGravity(true, editText.alignX)
                        | EditableTextView.toGravity(false, editText.alignY));
                // An empty string, as for a missing key, keeps the default background; the same
                // holds for the font colour below.
                if (!editText.backgroundColor.equals("")) {
                    editText.setBackgroundColor(Utils.parseColor(editText.backgroundColor));
                }
                if (!editText.fontColor.equals("")) {
                    editText.setTextColor(Utils.parseColor(editText.fontColor));
                }

                // Register the message handlers of the text view
                final TextViewVisibilityHandler visibilityHandler =
                    new TextViewVisibilityHandler(editText);
                // Each handler is registered under its message type and also kept in
                // container.listeners, so the container holds every listener it added for this
                // view.
                Sdk.addMessageListener("TextView.set_visible", visibilityHandler);
                container.listeners.add(visibilityHandler);
                final TextViewBoundsHandler boundsHandler = new TextViewBoundsHandler(editText);
                Sdk.addMessageListener("TextView.set_bounds", boundsHandler);
                container.listeners.add(boundsHandler);
                final TextViewFontColorHandler fontColorHandler =
                    new TextViewFontColorHandler(editText);
                Sdk.addMessageListener("TextView.set_font_color", fontColorHandler);
                container.listeners.add(fontColorHandler);
                final TextViewBackgroundColorHandler backgroundColorHandler =
                    new TextViewBackgroundColorHandler(editText);
                Sdk.addMessageListener("TextView.set_background_color", backgroundColorHandler);
                container.listeners.add(backgroundColorHandler);
                final TextViewTypefaceHandler typefaceHandler = new TextViewTypefaceHandler(editText);
                Sdk.addMessageListener("TextView.set_typeface", typefaceHandler);
                container.listeners.add(typefaceHandler);
                final TextViewFontSizeHandler fontSizeHandler = new TextViewFontSizeHandler(editText);
                Sdk.addMessageListener("TextView.set_font_size", fontSizeHandler);
                container.listeners.add(fontSizeHandler);
                final TextViewFontStyleHandler fontStyleHandler =
                    new TextViewFontStyleHandler(editText);
                Sdk.addMessageListener("TextView.set_font_style", fontStyleHandler);
                container.listeners.add(fontStyleHandler);
                final TextViewGetTextHandler getTextHandler = new TextViewGetTextHandler(editText);
                Sdk.addMessageListener("TextView.get_text", getTextHandler);
                container.listeners.add(getTextHandler);
                final TextViewSetTextHandler setTextHandler = new TextViewSetTextHandler(editText);
                Sdk.addMessageListener("TextView.set_text", setTextHandler);
                container.listeners.add(setTextHandler);
                final TextViewAlignHandler alignHandler = new TextViewAlignHandler(editText);
                Sdk.addMessageListener("TextView.align", alignHandler);
                container.listeners.add(alignHandler);
                // These types match the registrations above one for one, so renaming a type means
                // changing both places.
                container.messageTypes.add("TextView.set_visible");
                container.messageTypes.add("TextView.set_bounds");
                container.messageTypes.add("TextView.set_font_color");
                container.messageTypes.add("TextView.set_background_color");
                container.messageTypes.add("TextView.set_typeface");
                container.messageTypes.add("TextView.set_font_size");
                container.messageTypes.add("TextView.set_font_style");
                container.messageTypes.add("TextView.get_text");
                container.messageTypes.add("TextView.set_text");
                container.messageTypes.add("TextView.align");

                // Text views go into editableViews instead of buttons; views and visibilities are
                // filled as they are for buttons.
                this.factory.editableViews.put(id, editText);
                this.factory.views.put(id, view);
                this.factory.visibilities.put(id, false);
                type = tracking.ViewType.OTHER;
            }
            // This runs for every branch once view and type are set.
            this.factory.registerView(view, type);
        }
    }
}
