// Stand-in for Minecraft's CreditsAndAttributionScreen: credits, attribution and licenses buttons in the layout's body, Done in its footer.
package net.minecraft;

public class class_8219 extends class_437 {
    private final class_8132 field_43144 = new class_8132(this);
    private final class_437 parent;

    public class_8219(class_437 parent) {
        super(class_2561.method_43470("Credits & Attribution"));
        this.parent = parent;
    }

    /** The three body buttons would open the game's credits and web pages; they do nothing here. */
    @Override
    protected void method_25426() {
        class_8667 body = field_43144.addBody(new class_8667());
        body.method_52736(class_4185.method_46430(class_2561.method_43470("Credits"), button -> {}).method_46432(210).method_46431());
        body.method_52736(class_4185.method_46430(class_2561.method_43470("Attribution"), button -> {}).method_46432(210).method_46431());
        body.method_52736(class_4185.method_46430(class_2561.method_43470("Licenses"), button -> {}).method_46432(210).method_46431());
        field_43144.addFooter(class_4185.method_46430(class_2561.method_43470("Done"), button -> method_25419()).method_46431());
        field_43144.forEachChild(this::method_37063);
    }

    @Override
    public void method_25419() {
        field_22787.method_1507(parent);
    }
}
