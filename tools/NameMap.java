/*
 * Reads every compiled class under the classes directory, sorts out the declarations that carry
 * names.Maps, and keeps a copy of each in a sibling directory so that later runs, which may
 * recompile only some classes, still know them. It first fills classMap from class-level mappings,
 * then resolves each member mapping against the class path through Library. The member step
 * depends on classMap being complete, because mapDesc and the class target both read it. The
 * rewrite then reads each class again with code, passes it through MemberFixer and then through
 * ClassRemapper, and checks the result. Errors are gathered in one list and raised at two stage
 * boundaries, so a stage reports all its problems at once.
 */
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Handle;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldNode;
import org.objectweb.asm.tree.MethodNode;

/**
 * The name map's build step (README, "Build and test"). The declarations under
 * src/names/java name, with {@code @names.Maps}, the real library class or member that each name
 * stands for. This step rewrites every other compiled class so that it references the real ones
 * directly, checks that each real member exists, and removes the bodiless declarations from the
 * output. It fails when a rewritten class still references a bodiless declaration.
 *
 * <p>Usage: java -cp asm.jar:asm-commons.jar:asm-tree.jar tools/NameMap.java CLASSES_DIR CLASSPATH
 */
public final class NameMap {
    /**
     * Only invisible annotations are searched for this descriptor, so names.Maps has to be kept in
     * the class file but not at run time.
     */
    static final String MAPS = "Lnames/Maps;";

    /** A real member that a declared one stands for. */
    record Target(String owner, String name, String desc, boolean isStatic, boolean ownerIsInterface,
                  boolean receiverFirst, boolean field) {}

    /**
     * Holds the compiled classes, which are overwritten in place with their rewritten bytes.
     */
    final Path classesDir;
    /**
     * Sibling directory named name-map, for example build/classes becomes build/name-map. It keeps
     * the original bytes of each declaration, which survive here after bodiless ones are deleted
     * from the classes directory.
     */
    final Path keptDir;
    /**
     * Looks up real classes, members and their access on the class path given as the second
     * argument.
     */
    final Library library;
    /** Declared class (internal name) -> real class. */
    final Map<String, String> classMap = new HashMap<>();
    /** "owner.name desc" of a declared member -> its real member. */
    final Map<String, Target> memberMap = new HashMap<>();
    /** Declarations (internal names) with their nodes. */
    final Map<String, ClassNode> declarations = new HashMap<>();
    /** Declarations whose every member is bodiless: they leave the output. */
    final Set<String> bodiless = new LinkedHashSet<>();
    /** The classes to rewrite, by internal name. */
    final Map<String, ClassNode> own = new HashMap<>();
    /**
     * The file each own class was read from, used to reread it with code, to write it back and to
     * delete bodiless declarations.
     */
    final Map<String, Path> ownFiles = new HashMap<>();
    /**
     * Filled by collectMembers, ownerOf and check; failOnErrors prints them and throws.
     */
    final List<String> errors = new ArrayList<>();
    /**
     * Members with a real body in a declaration that maps its class (calls whose shape differs from
     * the library's):
     * "owner.name desc" -> the holder class that keeps the body as a static (receiver first for an
     * instance member), since the declaration itself leaves the output.
     */
    final Map<String, String> bodiedStatics = new HashMap<>();

    NameMap(Path classesDir, String classpath) {
        this.classesDir = classesDir;
        // resolveSibling keeps the kept copies outside the classes directory, so later walks of
        // that directory do not see them.
        this.keptDir = classesDir.resolveSibling("name-map");
        this.library = new Library(classpath);
    }

    public static void main(String[] args) throws IOException {
        // args[1] is a class path joined with the platform path separator, as split by Library.
        NameMap map = new NameMap(Paths.get(args[0]), args[1]);
        map.run();
    }

    void run() throws IOException {
        // Declarations moved aside by an earlier run still hold for classes compiled again now.
        if (Files.isDirectory(keptDir)) {
            // Loaded first so that a class compiled now can replace its kept entry through put, or
            // drop it through remove.
            for (Path p : classFiles(keptDir)) {
                ClassNode node = read(p);
                declarations.put(node.name, node);
            }
        }
        for (Path p : classFiles(classesDir)) {
            ClassNode node = read(p);
            // Mirrors the class file's path relative to the classes directory, for example
            // a/B.class maps to name-map/a/B.class.
            Path kept = keptDir.resolve(classesDir.relativize(p));
            if (isDeclaration(node)) {
                declarations.put(node.name, node);
                Files.createDirectories(kept.getParent());
                Files.copy(p, kept, StandardCopyOption.REPLACE_EXISTING);
            } else if (declarations.remove(node.name) != null) {
                // A class that an earlier run kept as a declaration is no longer one.
                Files.delete(kept);
            }
            // Declarations are added too, so a declaration that keeps some bodies is rewritten
            // like any other class; only bodiless ones are skipped below.
            own.put(node.name, node);
            ownFiles.put(node.name, p);
        }
        for (ClassNode decl : declarations.values()) {
            // Yields an empty string when Maps carries no value element and null when there is no
            // Maps annotation; neither makes a class mapping.
            String real = annotationValue(decl.invisibleAnnotations, "value");
            if (real != null && !real.isEmpty()) {
                // Converts a dotted name to an internal one, for example a.b.C becomes a/b/C.
                classMap.put(decl.name, real.replace('.', '/'));
            }
        }
        for (ClassNode decl : declarations.values()) {
            collectMembers(decl);
        }
        // Stops before any file is written, so a bad mapping leaves the compiled classes as they
        // were.
        failOnErrors("name map");

        // Renames each declared class to its real class in every owner, descriptor and signature
        // that ClassRemapper passes it; other names are left unchanged.
        Remapper types = new Remapper() {
            @Override
            public String map(String internalName) {
                return classMap.getOrDefault(internalName, internalName);
            }
        };
        int rewritten = 0;
        for (Map.Entry<String, ClassNode> e : own.entrySet()) {
            if (bodiless.contains(e.getKey())) {
                continue;
            }
            // Read again from disk because the nodes in own were read with SKIP_CODE and have no
            // method bodies.
            ClassReader reader = new ClassReader(Files.readAllBytes(ownFiles.get(e.getKey())));
            // Flag 0 makes ASM copy the stack map frames and maximum sizes it reads instead of
            // computing them, so no class needs to be loaded.
            ClassWriter writer = new ClassWriter(0);
            // MemberFixer runs first, so it sees the declared names that memberMap and
            // bodiedStatics are keyed by; ClassRemapper then renames the declared types it left in
            // place.
            reader.accept(new MemberFixer(new ClassRemapper(writer, types)), 0);
            byte[] out = writer.toByteArray();
            // A failed check only adds an error, so every class is still checked and the errors
            // are raised together at the next stage boundary.
            check(e.getKey(), out);
            Files.write(ownFiles.get(e.getKey()), out);
            rewritten++;
        }
        // Several members of one declaration share one holder, so the values repeat; the TreeSet
        // writes each holder once and in name order.
        for (String decl : new TreeSet<>(bodiedStatics.values())) {
            // Strips the suffix to get the declaration, for example a/B$Bodies gives a/B.
            writeHolder(decl.substring(0, decl.length() - "$Bodies".length()), decl, types);
            rewritten++;
        }
        failOnErrors("rewritten classes");
        // Deleted only after the rewritten classes passed their checks; the copies in the kept
        // directory remain for later runs.
        for (String name : bodiless) {
            Path p = ownFiles.get(name);
            // A bodiless declaration known only from the kept directory was not compiled in this
            // run and has no file to delete.
            if (p != null) {
                Files.delete(p);
            }
        }
        // Only a warning: the mapping stands, and the build goes on.
        if (!hidden.isEmpty()) {
            System.out.println("name map: warning: " + hidden.size() + " mapped members are private in the"
                    + " library; code that reaches them fails at run time: " + hidden);
        }
        System.out.println("name map: " + declarations.size() + " declarations (" + classMap.size()
                + " classes, " + memberMap.size() + " members); " + rewritten + " classes rewritten");
    }

    /** Writes the holder of a mapped declaration's bodied statics, rewritten like any own class. */
    void writeHolder(String declName, String holder, Remapper types) throws IOException {
        // The kept copy is read, with code, because the file in the classes directory has already
        // been rewritten by the loop in run.
        Path kept = keptDir.resolve(declName + ".class");
        ClassNode decl = new ClassNode();
        new ClassReader(Files.readAllBytes(kept)).accept(decl, 0);
        ClassNode out = new ClassNode();
        out.version = decl.version;
        // The holder is a public final class that only holds static methods.
        out.access = Opcodes.ACC_PUBLIC | Opcodes.ACC_FINAL | Opcodes.ACC_SUPER;
        out.name = holder;
        out.superName = "java/lang/Object";
        out.sourceFile = decl.sourceFile;
        for (MethodNode m : decl.methods) {
            // Only members that collectMembers moved to this holder are copied; all other members
            // of the declaration are left out.
            if (bodiedStatics.containsKey(key(declName, m.name, m.desc))) {
                // The copied method no longer carries the Maps annotation.
                m.invisibleAnnotations = null;
                if ((m.access & Opcodes.ACC_STATIC) == 0) {
                    // An instance member becomes public static; its receiver turns into the first
                    // parameter, which takes the same local slot 0 that the receiver had, so the
                    // body runs unchanged.
                    m.access = (m.access | Opcodes.ACC_STATIC) & ~(Opcodes.ACC_FINAL | Opcodes.ACC_PROTECTED
                            | Opcodes.ACC_PRIVATE) | Opcodes.ACC_PUBLIC;
                    // Prepends the receiver type, for example (I)V on a/B becomes (La/B;I)V; the
                    // old generic signature would no longer match, so it is dropped.
                    m.desc = "(L" + declName + ";" + m.desc.substring(1);
                    m.signature = null;
                }
                out.methods.add(m);
            }
        }
        // Written out and read back so the moved bodies pass through the same MemberFixer and
        // ClassRemapper chain as own classes, which also maps the receiver type to the real class.
        ClassWriter raw = new ClassWriter(0);
        out.accept(raw);
        ClassWriter writer = new ClassWriter(0);
        new ClassReader(raw.toByteArray()).accept(new MemberFixer(new ClassRemapper(writer, types)), 0);
        byte[] bytes = writer.toByteArray();
        check(holder, bytes);
        // The holder is written to the path given by its internal name inside the classes
        // directory.
        Path file = classesDir.resolve(holder + ".class");
        Files.createDirectories(file.getParent());
        Files.write(file, bytes);
    }

    /**
     * A class counts as a declaration when names.Maps appears on the class itself or on any of its
     * methods or fields.
     */
    static boolean isDeclaration(ClassNode node) {
        if (hasMaps(node.invisibleAnnotations)) {
            return true;
        }
        for (MethodNode m : node.methods) {
            if (hasMaps(m.invisibleAnnotations)) {
                return true;
            }
        }
        for (FieldNode f : node.fields) {
            if (hasMaps(f.invisibleAnnotations)) {
                return true;
            }
        }
        return false;
    }

    void collectMembers(ClassNode decl) {
        // Cleared by any member that keeps a body in the output; skipped constructors and mapped
        // members leave it set.
        boolean allBodiless = true;
        String classTarget = classMap.get(decl.name);
        for (FieldNode f : decl.fields) {
            if (!hasMaps(f.invisibleAnnotations)) {
                allBodiless = false;
                continue;
            }
            // A null owner has already been recorded as an error by ownerOf.
            String owner = ownerOf(decl, f.invisibleAnnotations, classTarget);
            if (owner == null) {
                continue;
            }
            // The value element renames the field; without it the declared name is kept.
            String name = nameOr(f.invisibleAnnotations, f.name);
            // The declared descriptor is mapped through classMap unless desc= gives one.
            String desc = descOr(f.invisibleAnnotations, mapDesc(f.desc));
            Library.Member real = library.findField(owner, name, desc);
            if (real == null) {
                errors.add(decl.name + "." + f.name + ": no field " + owner + "." + name + " " + desc
                        + library.candidates(owner, name));
                continue;
            }
            noteHidden(decl.name + "." + f.name, owner, real);
            // Keyed by the declared owner, name and unmapped descriptor because MemberFixer looks
            // references up before ClassRemapper renames them; the target owner is the class that
            // declares the real field, which may be a supertype.
            memberMap.put(key(decl.name, f.name, f.desc), new Target(real.owner(), name, real.desc(),
                    real.isStatic(), false, false, true));
        }
        for (MethodNode m : decl.methods) {
            boolean abstractOrNative = (m.access & (Opcodes.ACC_ABSTRACT | Opcodes.ACC_NATIVE)) != 0;
            // Static initializers and the methods javac generates for enums have no counterpart to
            // map.
            if (m.name.equals("<clinit>")
                    || (decl.access & Opcodes.ACC_ENUM) != 0 && m.name.matches("values|valueOf|\\$values")) {
                continue;
            }
            if (!hasMaps(m.invisibleAnnotations)) {
                if (m.name.equals("<init>") && (m.access & Opcodes.ACC_PRIVATE) != 0) {
                    // A private constructor only keeps javac from adding a public one.
                    continue;
                }
                // No memberMap entry is made: a call to it keeps its name, and ClassRemapper only
                // changes the owner to the real class.
                if (m.name.equals("<init>") && classTarget != null) {
                    // An unannotated constructor of a mapped class stands for the real one.
                    String desc = mapDesc(m.desc);
                    if (library.findMethod(classTarget, "<init>", desc) == null) {
                        errors.add(decl.name + ".<init>" + m.desc + ": no constructor " + classTarget
                                + desc + library.candidates(classTarget, "<init>"));
                    }
                    continue;
                }
                if (m.name.equals("<init>")) {
                    // A declaration's own constructor body is only there for javac.
                    continue;
                }
                if (abstractOrNative) {
                    // A bodiless member without a mapping keeps its name on the real class.
                    if (classTarget == null) {
                        errors.add(decl.name + "." + m.name + m.desc + ": bodiless but not mapped");
                        continue;
                    }
                } else if (classTarget != null && !m.name.equals("<init>")
                        && (m.access & (Opcodes.ACC_SYNTHETIC | Opcodes.ACC_BRIDGE)) == 0
                        && (decl.access & (Opcodes.ACC_ENUM | Opcodes.ACC_INTERFACE)) == 0) {
                    // A shape-changed member of a mapped class: its body moves to a holder class, as a
                    // static that takes the receiver first where the member is an instance one.
                    bodiedStatics.put(key(decl.name, m.name, m.desc), decl.name + "$Bodies");
                    continue;
                } else {
                    // An unannotated member with a body in a class without a class mapping, or a
                    // synthetic, bridge, enum or interface member, stays in the declaration, which
                    // then keeps its file.
                    allBodiless = false;
                    continue;
                }
            } else if (!abstractOrNative && !m.name.equals("<init>")) {
                errors.add(decl.name + "." + m.name + m.desc + ": mapped members have no body");
                continue;
            }
            String owner = ownerOf(decl, m.invisibleAnnotations, classTarget);
            if (owner == null) {
                continue;
            }
            // A constructor keeps the name <init> whatever the value element says.
            String name = m.name.equals("<init>") ? "<init>" : nameOr(m.invisibleAnnotations, m.name);
            String desc = descOr(m.invisibleAnnotations, mapDesc(m.desc));
            boolean declaredStatic = (m.access & Opcodes.ACC_STATIC) != 0;
            Library.Member real = library.findMethod(owner, name, desc);
            boolean receiverFirst = false;
            // A static declaration may stand for an instance method when its first parameter is
            // the receiver: static foo(La/R;I)V drops that first type and is looked up as foo(I)V.
            if (real == null && declaredStatic) {
                Type[] args = Type.getArgumentTypes(desc);
                if (args.length > 0) {
                    Type[] rest = new Type[args.length - 1];
                    System.arraycopy(args, 1, rest, 0, rest.length);
                    String instanceDesc = Type.getMethodDescriptor(Type.getReturnType(desc), rest);
                    Library.Member inst = library.findMethod(owner, name, instanceDesc);
                    if (inst != null && !inst.isStatic()) {
                        real = inst;
                        // The stack at a call already holds the receiver and then the arguments,
                        // so an INVOKEVIRTUAL of the real method takes it as it is.
                        receiverFirst = true;
                    }
                }
            }
            if (real == null) {
                errors.add(decl.name + "." + m.name + m.desc + ": no method " + owner + "." + name + desc
                        + library.candidates(owner, name));
                continue;
            }
            noteHidden(decl.name + "." + m.name, owner, real);
            // The target owner is the named class even where the method was found on a supertype;
            // the static flag comes from the real method, so a receiver-first target is invoked as
            // an instance call.
            memberMap.put(key(decl.name, m.name, m.desc), new Target(owner, name, real.desc(),
                    real.isStatic(), library.isInterface(owner), receiverFirst, false));
        }
        if (allBodiless) {
            // A declaration whose every member is mapped or skipped leaves the output after the
            // rewrite.
            bodiless.add(decl.name);
        }
    }

    /** Members that the library keeps private or package-private: reaching one fails at run time. */
    final List<String> hidden = new ArrayList<>();

    /**
     * Member access counts as open only when public or protected, the owner only when public; an
     * owner missing from the class path also counts as hidden.
     */
    void noteHidden(String declared, String named, Library.Member real) {
        ClassNode owner = library.get(named);
        boolean memberOpen = (real.access() & (Opcodes.ACC_PUBLIC | Opcodes.ACC_PROTECTED)) != 0;
        boolean ownerOpen = owner != null && (owner.access & Opcodes.ACC_PUBLIC) != 0;
        if (!memberOpen || !ownerOpen) {
            hidden.add(declared + " -> " + named);
        }
    }

    /**
     * An owner= element overrides the class target; with neither, an error is recorded and null is
     * returned so the caller skips the member.
     */
    String ownerOf(ClassNode decl, List<AnnotationNode> annotations, String classTarget) {
        String owner = annotationValue(annotations, "owner");
        if (owner != null && !owner.isEmpty()) {
            return owner.replace('.', '/');
        }
        if (classTarget == null) {
            errors.add(decl.name + ": a member without owner= in a class without a mapped class");
        }
        return classTarget;
    }

    /**
     * Handles both method and field descriptors, for example (La/D;[La/D;)V becomes (La/R;[La/R;)V
     * when a/D maps to a/R.
     */
    String mapDesc(String desc) {
        Type t = Type.getType(desc);
        if (t.getSort() == Type.METHOD) {
            Type[] args = t.getArgumentTypes();
            for (int i = 0; i < args.length; i++) {
                args[i] = mapType(args[i]);
            }
            return Type.getMethodDescriptor(mapType(t.getReturnType()), args);
        }
        return mapType(t).getDescriptor();
    }

    Type mapType(Type t) {
        if (t.getSort() == Type.OBJECT) {
            return Type.getObjectType(classMap.getOrDefault(t.getInternalName(), t.getInternalName()));
        }
        if (t.getSort() == Type.ARRAY) {
            // The dimensions are kept and only the element type is mapped, so [[La/D; becomes
            // [[La/R;.
            return Type.getType("[".repeat(t.getDimensions()) + mapType(t.getElementType()).getDescriptor());
        }
        return t;
    }

    /**
     * Finds what a reference names: its own mapping, or one inherited through the declared or own
     * supertypes of the class it is made on.
     */
    Target resolve(String owner, String name, String desc, boolean field) {
        // Breadth-first search from the referenced class; seen stops a class reached by two paths,
        // such as a shared interface, from being searched twice.
        Set<String> seen = new LinkedHashSet<>();
        List<String> queue = new ArrayList<>();
        queue.add(owner);
        while (!queue.isEmpty()) {
            String c = queue.remove(0);
            if (!seen.add(c)) {
                continue;
            }
            Target t = memberMap.get(key(c, name, desc));
            if (t != null) {
                return t;
            }
            // A declaration is also present in own, so its entry in declarations is the one used.
            ClassNode node = declarations.containsKey(c) ? declarations.get(c) : own.get(c);
            if (node == null) {
                // Reaching a class that is neither a declaration nor an own class, such as a
                // library class, ends the whole search with no mapping.
                return null;
            }
            // For the class the reference is made on, a member it declares itself without mapping
            // hides any mapping in its supertypes, so the search ends there.
            if (c != owner || !declares(node, name, desc, field)) {
                if (node.superName != null) {
                    queue.add(node.superName);
                }
                queue.addAll(node.interfaces);
            } else {
                return null;
            }
        }
        return null;
    }

    /**
     * Compares name and descriptor exactly, in the form the class file holds before any remapping.
     */
    static boolean declares(ClassNode node, String name, String desc, boolean field) {
        if (field) {
            return node.fields.stream().anyMatch(f -> f.name.equals(name) && f.desc.equals(desc));
        }
        return node.methods.stream().anyMatch(m -> m.name.equals(name) && m.desc.equals(desc));
    }

    /** The mapping that an own method overrides, if any, through its class's supertypes. */
    Target overridden(String className, String name, String desc) {
        // Only own classes can override; the search starts at the supertypes, so the class's own
        // declaration of the method does not count.
        ClassNode node = own.get(className);
        if (node == null) {
            return null;
        }
        List<String> supers = new ArrayList<>();
        if (node.superName != null) {
            supers.add(node.superName);
        }
        supers.addAll(node.interfaces);
        for (String s : supers) {
            Target t = resolve(s, name, desc, false);
            // A static target is skipped because static methods are not overridden.
            if (t != null && !t.isStatic()) {
                return t;
            }
        }
        return null;
    }

    final class MemberFixer extends ClassVisitor {
        /**
         * Set in visit, which ASM calls before any visitMethod, and used to key the lookups for
         * the class being visited.
         */
        String className;

        MemberFixer(ClassVisitor next) {
            super(Opcodes.ASM9, next);
        }

        @Override
        public void visit(int version, int access, String name, String signature, String superName,
                          String[] interfaces) {
            className = name;
            super.visit(version, access, name, signature, superName, interfaces);
        }

        @Override
        public MethodVisitor visitMethod(int access, String name, String desc, String signature,
                                         String[] exceptions) {
            // Returning null drops the method from the output; a mapped member is only ever native
            // here, since collectMembers rejects mapped members with bodies.
            if ((access & Opcodes.ACC_NATIVE) != 0 && memberMap.containsKey(key(className, name, desc))) {
                // A mapped declaration member: every call goes to the real one, and two overloads
                // for two names of one class would clash once their types are mapped.
                return null;
            }
            String newName = name;
            String newDesc = desc;
            // Only non-static, non-private methods other than constructors and initializers can
            // override an inherited one.
            if ((access & (Opcodes.ACC_STATIC | Opcodes.ACC_PRIVATE)) == 0 && !name.startsWith("<")) {
                Target t = overridden(className, name, desc);
                if (t != null) {
                    newName = t.name();
                    // When the real descriptor is just the mapped form of the declared one, the
                    // declared one is kept and ClassRemapper turns it into the same result;
                    // otherwise the real descriptor from desc= is used.
                    newDesc = t.desc().equals(mapDesc(desc)) ? desc : t.desc();
                }
            }
            MethodVisitor mv = super.visitMethod(access, newName, newDesc, signature, exceptions);
            return new MethodVisitor(Opcodes.ASM9, mv) {
                @Override
                public void visitFieldInsn(int opcode, String owner, String fname, String fdesc) {
                    // Field references are resolved with field set, so only the mapped fields of
                    // declarations match.
                    Target t = resolve(owner, fname, fdesc, true);
                    if (t == null) {
                        super.visitFieldInsn(opcode, owner, fname, fdesc);
                        return;
                    }
                    int op = opcode;
                    // A real static field turns an instance read or write into a static one,
                    // chosen from the target, not from the instruction.
                    if (t.isStatic() && op == Opcodes.GETFIELD) {
                        op = Opcodes.GETSTATIC;
                    } else if (t.isStatic() && op == Opcodes.PUTFIELD) {
                        op = Opcodes.PUTSTATIC;
                    }
                    super.visitFieldInsn(op, t.owner(), t.name(), t.desc());
                }

                @Override
                public void visitMethodInsn(int opcode, String owner, String mname, String mdesc,
                                            boolean itf) {
                    // For an instance call, the holder descriptor gets the declared owner as first
                    // parameter, for example (I)V on a/B becomes (La/B;I)V; ClassRemapper then
                    // renames that type just as writeHolder renamed it in the holder.
                    String holder = bodiedStatics.get(key(owner, mname, mdesc));
                    if (holder != null) {
                        String hdesc = opcode == Opcodes.INVOKESTATIC ? mdesc : "(L" + owner + ";" + mdesc.substring(1);
                        super.visitMethodInsn(Opcodes.INVOKESTATIC, holder, mname, hdesc, false);
                        return;
                    }
                    Target t = resolve(owner, mname, mdesc, false);
                    if (t == null) {
                        // Unmapped member of a mapped class: the call keeps its name and its
                        // owner, which ClassRemapper renames, but the opcode and interface flag
                        // follow the real class, which may be an interface where the declaration
                        // is a class.
                        String realOwner = classMap.get(owner);
                        // INVOKESPECIAL calls, which are constructors, super calls and private
                        // calls, keep their opcode unchanged.
                        if (realOwner != null && opcode != Opcodes.INVOKESPECIAL) {
                            boolean realItf = library.isInterface(realOwner);
                            int op = opcode == Opcodes.INVOKESTATIC ? opcode
                                    : realItf ? Opcodes.INVOKEINTERFACE : Opcodes.INVOKEVIRTUAL;
                            super.visitMethodInsn(op, owner, mname, mdesc, realItf);
                        } else {
                            super.visitMethodInsn(opcode, owner, mname, mdesc, itf);
                        }
                        return;
                    }
                    if (opcode == Opcodes.INVOKESPECIAL) {
                        // A super call from an own class keeps its own superclass as owner and
                        // only takes the real name and descriptor; a call made on a declaration
                        // goes to the target's owner.
                        boolean keepOwner = !declarations.containsKey(owner);
                        super.visitMethodInsn(opcode, keepOwner ? owner : t.owner(), t.name(), t.desc(),
                                !keepOwner && t.ownerIsInterface());
                        return;
                    }
                    int op;
                    if (t.isStatic()) {
                        op = Opcodes.INVOKESTATIC;
                    } else {
                        // The opcode follows the target owner's kind, since the declaration's own
                        // kind may differ from the real class.
                        op = t.ownerIsInterface() ? Opcodes.INVOKEINTERFACE : Opcodes.INVOKEVIRTUAL;
                    }
                    super.visitMethodInsn(op, t.owner(), t.name(), t.desc(), t.ownerIsInterface());
                }

                @Override
                public void visitInvokeDynamicInsn(String iname, String idesc, Handle bsm, Object... args) {
                    Object[] fixed = args.clone();
                    String newIName = iname;
                    // A lambda's indy name is the interface method it implements, and args[0] is
                    // that method's type, so a mapped interface method gives the lambda the real
                    // name.
                    if (bsm.getOwner().equals("java/lang/invoke/LambdaMetafactory") && args.length >= 3) {
                        String iface = Type.getReturnType(idesc).getInternalName();
                        Type sam = (Type) args[0];
                        Target t = resolve(iface, iname, sam.getDescriptor(), false);
                        if (t != null) {
                            newIName = t.name();
                        }
                    }
                    for (int i = 0; i < fixed.length; i++) {
                        if (fixed[i] instanceof Handle h) {
                            Target t = resolve(h.getOwner(), h.getName(), h.getDesc(),
                                    h.getTag() <= Opcodes.H_PUTSTATIC);
                            // Only method handles are retargeted; the kind of the new handle
                            // follows the target, and the types left in the call are renamed by
                            // ClassRemapper.
                            if (t != null && !t.field()) {
                                int tag = t.isStatic() ? Opcodes.H_INVOKESTATIC
                                        : t.ownerIsInterface() ? Opcodes.H_INVOKEINTERFACE
                                        : Opcodes.H_INVOKEVIRTUAL;
                                fixed[i] = new Handle(tag, t.owner(), t.name(), t.desc(), t.ownerIsInterface());
                            }
                        }
                    }
                    super.visitInvokeDynamicInsn(newIName, idesc, bsm, fixed);
                }
            };
        }
    }

    /** Fails the build where a rewritten class still names a bodiless declaration. */
    void check(String className, byte[] bytes) {
        // Sorted so the error lists names in a stable order.
        Set<String> left = new TreeSet<>();
        ClassReader reader = new ClassReader(bytes);
        Remapper recorder = new Remapper() {
            @Override
            public String map(String internalName) {
                // A declaration under the real class's own name maps to itself: naming it is naming the real class.
                boolean self = internalName.equals(classMap.get(internalName));
                if (bodiless.contains(internalName) && !self
                        || classMap.containsKey(internalName) && !self) {
                    left.add(internalName);
                }
                return internalName;
            }
        };
        // This pass only visits every type name in the class through the recording remapper; the
        // written bytes are thrown away.
        reader.accept(new ClassRemapper(new ClassWriter(0), recorder), 0);
        ClassNode node = new ClassNode();
        // Read again with code, unlike read, so the instructions can be checked.
        reader.accept(node, 0);
        for (MethodNode m : node.methods) {
            for (var insn : m.instructions) {
                String owner = null;
                String name = null;
                String desc = null;
                if (insn instanceof org.objectweb.asm.tree.MethodInsnNode mi) {
                    owner = mi.owner;
                    name = mi.name;
                    desc = mi.desc;
                } else if (insn instanceof org.objectweb.asm.tree.FieldInsnNode fi) {
                    owner = fi.owner;
                    name = fi.name;
                    desc = fi.desc;
                }
                // Looks up the instruction's owner, name and descriptor as found in the rewritten
                // class.
                Target t = owner == null ? null : memberMap.get(key(owner, name, desc));
                if (t != null && declarations.containsKey(owner)
                        && !(t.owner().equals(owner) && t.name().equals(name) && t.desc().equals(desc))) {
                    left.add(owner + "." + name);
                }
            }
        }
        if (!left.isEmpty()) {
            errors.add(className + " still references bodiless declarations " + left);
        }
    }

    /**
     * Called after the mapping stage and after the rewrite; each error is printed before the
     * exception is thrown.
     */
    void failOnErrors(String stage) {
        if (!errors.isEmpty()) {
            errors.forEach(e -> System.err.println("name map: " + e));
            throw new IllegalStateException("name map: " + errors.size() + " errors in the " + stage);
        }
    }

    static String key(String owner, String name, String desc) {
        // For example owner a/B, name run and descriptor ()V give a/B.run ()V; field keys take the
        // field descriptor in place of a method one.
        return owner + "." + name + " " + desc;
    }

    static boolean hasMaps(List<AnnotationNode> annotations) {
        // A null list, as ASM leaves it when there are no annotations, counts as having none.
        return annotations != null && annotations.stream().anyMatch(a -> a.desc.equals(MAPS));
    }

    static String annotationValue(List<AnnotationNode> annotations, String key) {
        if (annotations == null) {
            return null;
        }
        for (AnnotationNode a : annotations) {
            // A Maps annotation without elements has null values and so yields null, the same as
            // having no annotation.
            if (a.desc.equals(MAPS) && a.values != null) {
                // ASM stores elements as alternating name and value entries, so the step is two;
                // the value is cast to String, so only string elements can be looked up.
                for (int i = 0; i < a.values.size(); i += 2) {
                    if (a.values.get(i).equals(key)) {
                        return (String) a.values.get(i + 1);
                    }
                }
                // Maps is present but lacks this element; callers treat the empty string as not
                // given.
                return "";
            }
        }
        return null;
    }

    static String nameOr(List<AnnotationNode> annotations, String declared) {
        String v = annotationValue(annotations, "value");
        return v == null || v.isEmpty() ? declared : v;
    }

    static String descOr(List<AnnotationNode> annotations, String declared) {
        String v = annotationValue(annotations, "desc");
        return v == null || v.isEmpty() ? declared : v;
    }

    static List<Path> classFiles(Path dir) throws IOException {
        // Walks all subdirectories; the try closes the stream that Files.walk opens.
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(p -> p.toString().endsWith(".class")).toList();
        }
    }

    static ClassNode read(Path p) throws IOException {
        ClassNode node = new ClassNode();
        // SKIP_CODE leaves out method bodies, since only names, descriptors, access flags and
        // annotations are needed here.
        new ClassReader(Files.readAllBytes(p)).accept(node, ClassReader.SKIP_CODE);
        return node;
    }

    /** The real classes, read from the compile class path. */
    static final class Library {
        /**
         * owner is the class where the member was found, which may be a supertype of the one
         * searched.
         */
        record Member(String owner, String desc, boolean isStatic, int access) {}

        /**
         * Each root is a directory Path or an open ZipFile, searched in class path order.
         */
        final List<Object> roots = new ArrayList<>();
        final Map<String, ClassNode> cache = new HashMap<>();

        Library(String classpath) {
            for (String entry : classpath.split(java.io.File.pathSeparator)) {
                // Blank entries, such as one from a trailing separator, are skipped; entries that
                // are neither a directory nor a .jar file are ignored.
                if (entry.isBlank()) {
                    continue;
                }
                Path p = Paths.get(entry);
                try {
                    if (Files.isDirectory(p)) {
                        roots.add(p);
                    } else if (Files.isRegularFile(p) && entry.endsWith(".jar")) {
                        roots.add(new ZipFile(p.toFile()));
                    }
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }

        ClassNode get(String internalName) {
            // The first root that holds the class wins; a class found nowhere gives null, which
            // computeIfAbsent does not store, so it is searched for again on the next call.
            return cache.computeIfAbsent(internalName, n -> {
                try {
                    for (Object root : roots) {
                        InputStream in = null;
                        if (root instanceof Path dir) {
                            Path f = dir.resolve(n + ".class");
                            if (Files.isRegularFile(f)) {
                                in = Files.newInputStream(f);
                            }
                        } else {
                            ZipFile zip = (ZipFile) root;
                            ZipEntry e = zip.getEntry(n + ".class");
                            if (e != null) {
                                in = zip.getInputStream(e);
                            }
                        }
                        if (in != null) {
                            try (InputStream stream = in) {
                                ClassNode node = new ClassNode();
                                new ClassReader(stream).accept(node, ClassReader.SKIP_CODE);
                                return node;
                            }
                        }
                    }
                    return null;
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            });
        }

        boolean isInterface(String internalName) {
            ClassNode node = get(internalName);
            return node != null && (node.access & Opcodes.ACC_INTERFACE) != 0;
        }

        Member findMethod(String owner, String name, String desc) {
            // Searches the owner first and then its supertypes breadth first, returning the first
            // method with the same name and descriptor.
            for (String c : supertypes(owner)) {
                ClassNode node = get(c);
                for (MethodNode m : node.methods) {
                    if (m.name.equals(name) && m.desc.equals(desc)) {
                        return new Member(c, m.desc, (m.access & Opcodes.ACC_STATIC) != 0, m.access);
                    }
                }
                // Constructors are not inherited, so only the owner itself is searched for <init>.
                if (name.equals("<init>")) {
                    break;
                }
            }
            return null;
        }

        Member findField(String owner, String name, String desc) {
            for (String c : supertypes(owner)) {
                for (FieldNode f : get(c).fields) {
                    // A null descriptor matches a field of that name with any type.
                    if (f.name.equals(name) && (desc == null || f.desc.equals(desc))) {
                        return new Member(c, f.desc, (f.access & Opcodes.ACC_STATIC) != 0, f.access);
                    }
                }
            }
            return null;
        }

        List<String> supertypes(String owner) {
            List<String> out = new ArrayList<>();
            List<String> queue = new ArrayList<>();
            queue.add(owner);
            while (!queue.isEmpty()) {
                String c = queue.remove(0);
                ClassNode node = get(c);
                // A supertype missing from the class path is skipped, so an owner that is not
                // found yields an empty list and every lookup on it fails.
                if (node == null || out.contains(c)) {
                    continue;
                }
                out.add(c);
                if (node.superName != null) {
                    queue.add(node.superName);
                }
                queue.addAll(node.interfaces);
            }
            return out;
        }

        String candidates(String owner, String name) {
            // An owner missing from the class path gets its own message instead of a list.
            if (get(owner) == null) {
                return " (class " + owner + " not found)";
            }
            List<String> found = new ArrayList<>();
            for (String c : supertypes(owner)) {
                for (MethodNode m : get(c).methods) {
                    if (m.name.equals(name)) {
                        found.add(c + "." + m.name + m.desc);
                    }
                }
                for (FieldNode f : get(c).fields) {
                    if (f.name.equals(name)) {
                        found.add(c + "." + f.name + " " + f.desc);
                    }
                }
            }
            // Lists every method or field of that name in the owner and its supertypes, to hint at
            // a near match; returns nothing when none exist.
            return found.isEmpty() ? "" : " (there is " + String.join(", ", found) + ")";
        }
    }
}
