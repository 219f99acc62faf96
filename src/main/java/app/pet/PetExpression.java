package app.pet;

/**
 * The pet's expression (ExpressionStore), each with the Lottie animation the overlay plays for it.
 * The animations are placeholders (src/main/resources/animations) served from this machine, like
 * the models: the base address is the system property pet.animations.url.
 */
public enum PetExpression {
    SLEEPING("sleeping"),
    THINKING("thinking"),
    TALKING("talking");

    public final String animationUrl;

    PetExpression(String name) {
        this.animationUrl = System.getProperty("pet.animations.url", "http://127.0.0.1:8080/animations/") + name + ".json";
    }
}
