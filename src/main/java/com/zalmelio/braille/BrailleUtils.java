/*
 * Holds the braille lookup data for the app, plus one lookup method. Static arrays pair letters,
 * punctuation and digits with six-character cell patterns, and getBrailleCode scans them by index
 * for a single symbol. A single lazily created instance fills four insertion-ordered maps in its
 * constructor. One maps whole words and letter groups to their contracted braille forms, and three
 * map descriptive labels to punctuation and indicator cells. Getters hand each map out to callers.
 * The static arrays and getBrailleCode need no instance, but the maps exist only after getInstance
 * has run once.
 */
package com.zalmelio.braille;

import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * Static members are usable directly on the class, while the four maps live on the one instance
 * that getInstance hands out.
 */
public class BrailleUtils {

    /**
     * Static and null until the first getInstance call, then it holds the one instance for the
     * rest of the class's life, so every caller shares the same maps.
     */
    private static BrailleUtils instance = null;

    /**
     * Returns the shared instance, creating it on the first call. Callers that want any of the
     * maps must go through here, because the constructor is private.
     */
    public static BrailleUtils getInstance() {
        // Only the first call finds null and runs the constructor, which fills all four maps.
        // Every later call skips construction and returns the same object, so the maps are built
        // once.
        if (instance == null) instance = new BrailleUtils();
        return instance;
    }

    /**
     * A one-character marker concatenated into some keys of the contracted map, either before a
     * fragment (LTR + "ally") or on both sides of it (LTR + "bb" + LTR). The marker is part of the
     * key string itself, so get("ally") returns null while get(LTR + "ally") returns "⠠y". Because
     * the field is private, outside code sees the marker only inside the keys it gets by iterating
     * the map.
     */
    private static final String LTR = "▲";

    /**
     * Six-dot cell pattern of each entry in brailleAlphabetLetters.
     */
    public static String[] brailleAlphabetCodes = {
            // a       b         c         d         e         f         g         h         i         j
            "100000", "110000", "100100", "100110", "100010", "110100", "110110", "110010", "010100", "010110",
            // k       l         m         n         o         p         q         r         s         t
            "101000", "111000", "101100", "101110", "101010", "111100", "111110", "111010", "011100", "011110",
            // u       v         w         x         y         z         !         ,         -         .
            "101001", "111001", "010111", "101101", "101111", "101011", "011010", "010000", "001001", "010011",
            // ?
            "011001"
    };

    /**
     * The alphabet letters of braille codes.
     */
    public static String[] brailleAlphabetLetters = {
            "a", "b", "c", "d", "e", "f", "g", "h", "i", "j",
            "k", "l", "m", "n", "o", "p", "q", "r", "s", "t",
            "u", "v", "w", "x", "y", "z", "!", ",", "-", ".",
            "?"
    };

    /**
     * Index i here lines up with index i of brailleAlphabetCodes, and getBrailleCode relies on
     * that order. "1" at index 0 picks the first code and "0" at index 9 picks the tenth, so
     * reordering either array changes which cell a digit gets. The array is public and not final,
     * so any code can replace it or change its elements.
     */
    public static String[] brailleAlphabetNumbers = {
            "1", "2", "3", "4", "5", "6", "7", "8", "9", "0"
    };

    /**
     * Common English words.
     */
    public static final String[] dictionary = {
            "the", "and", "have", "that", "for", "you",
            "with", "say", "this", "they", "but", "his", "from", "that", "not", "she", "what", "their",
            "can", "who", "get", "would", "her", "all", "make", "about", "know", "will", "one", "time",
            "there", "year", "think", "when", "which", "them", "some", "take", "out", "into", "just",
            "see", "him", "your", "come", "could", "now", "than", "like", "other", "how", "then", "its",
            "our", "two", "more", "these", "want", "way", "look", "first", "also", "new", "day", "more",
            "use", "man", "find", "here", "thing", "give", "many", "well", "only", "those", "tell", "one",
            "very", "her", "even", "back", "any", "good", "woman", "life", "child", "there", "work", "down",
            "may", "after", "call", "world", "over", "still", "try", "last", "ask", "need", "too", "feel",
            "three", "when", "state", "never", "high", "most", "much", "own", "out", "leave", "put", "old",
            "while", "mean", "keep", "why", "let", "great", "same", "big", "group", "begin", "seem", "help",
            "talk", "where", "turn", "every", "start", "hand", "might", "show", "part", "about", "place",
            "over", "such", "again", "few", "case", "most", "week", "where", "each", "right", "hear", "work",
            "play", "run", "small", "move", "like", "night", "live", "point", "hold", "today", "bring", "next",
            "large", "all", "must", "home", "under", "water", "room", "write", "area", "money", "story",
            "young", "fact", "month", "lot", "right", "study", "book", "eye", "job", "word", "issue", "side",
            "kind", "four", "head", "far", "black", "long", "both", "house", "yes", "after", "since", "long",
            "sit", "away", "until", "power", "hour", "game", "often", "yet", "line", "end", "among", "ever",
            "stand", "bad", "lose", "pay", "law", "meet", "car", "city", "set", "later", "much", "name", "five",
            "once", "white", "least", "learn", "real", "team", "best", "idea", "kid", "body", "ago", "right",
            "lead", "back", "watch", "only", "stop", "face", "speak", "read", "level", "allow", "add", "spend",
            "door", "art", "sure", "such", "war", "party", "grow", "open", "walk", "low", "win", "girl", "guy",
            "early", "food", "air", "force", "offer", "both", "foot", "boy", "maybe", "able", "age", "off", "love",
            "music", "buy", "human", "wait", "serve", "die", "send", "home", "sense", "build", "stay", "fall", "plan",
            "cut", "death", "reach", "local", "kill", "six", "use", "yeah", "class", "raise", "care", "late", "hard",
            "field", "else", "pass", "sell", "major", "along", "role", "rate", "heart", "drug", "show", "light", "voice",
            "wife", "whole", "mind", "pull", "free", "price", "less", "son", "hope", "even", "view", "carry", "town",
            "road", "drive", "arm", "true", "break", "thank", "value", "full", "model", "join", "tax", "early", "agree",
            "pick", "wear", "paper", "space", "form", "event", "whose", "site", "end", "hit", "base", "star", "table",
            "need", "court", "eat", "teach", "oil", "half", "easy", "cost", "face", "image", "phone", "data", "cover", "quite",
            "clear", "piece", "land", "wall", "news", "test", "movie", "north", "love", "open", "third", "catch", "step",
            "baby", "type", "draw", "film", "tree", "red", "cause", "hair", "look", "point", "soon", "less", "plant", "term",
            "short", "place", "rule", "south", "floor", "well", "call", "close", "risk", "fire", "wrong", "bank", "west",
            "sport", "board", "seek", "per", "rest", "deal", "fight", "throw", "top", "past", "goal", "bed", "order", "fill",
            "focus", "drop", "plan", "blood", "upon", "push", "color", "store", "sound", "note", "fine", "near", "page", "enter",
            "share", "than", "poor", "other", "race", "hot", "each", "dead", "rise", "shoot", "east", "save", "seven", "away",
            "scene", "stock", "eight", "thus", "happy", "lie", "size", "dog", "fund", "occur", "media", "ready", "sign", "list",
            "hard", "left", "argue", "cup", "staff", "loss", "box", "trade", "deal", "lay", "bill", "fail", "name", "sex", "glass",
            "skill", "crime", "stage", "miss", "sort", "one", "act", "ten", "gun", "blue", "state", "force", "truth", "song", "check",
            "leg", "dark", "laugh", "guess", "set", "study", "prove", "hang", "rock", "since", "claim", "note", "help", "close",
            "sound", "enjoy", "legal", "cold", "form", "final", "main", "green", "card", "above", "seat", "cell", "nice", "trial",
            "that", "firm", "radio", "visit", "care", "avoid", "huge", "ball", "close", "talk", "onto", "peace", "head", "base",
            "pain", "apply", "play", "wide", "shake", "fly", "chair", "fish", "bit", "top", "treat", "trip", "unit", "best", "style",
            "adult", "worry", "range", "far", "deep", "past", "edge", "fear", "sea", "dream", "bar", "stuff", "sign", "hotel", "heavy",
            "cause", "bag", "heat", "fall", "tough", "sing", "exist", "whom", "skin", "agent", "owner", "gas", "down", "ahead", "test",
            "item", "coach", "step", "yard", "beat", "total", "tend", "task", "civil", "shot", "wish", "safe", "mouth", "nor", "smile",
            "score", "break", "rich", "vote", "none", "front", "born", "admit", "wind", "key", "fast", "alone", "fresh", "video", "judge",
            "cost", "like", "own", "bird", "stare", "act", "troop", "hurt", "track", "basic", "hope", "sky", "plane", "labor", "refer",
            "nine", "touch", "vote", "sleep", "turn", "press", "lot", "lot", "lot", "lot", "once", "camp", "brain", "dozen", "along", "date",
            "very", "sorry", "fan", "stick", "hole", "ship", "stone", "scale", "bit", "park", "spot", "lack", "ice", "boat", "drink", "sun",
            "front", "wood", "truck", "sales", "roll", "run", "gain", "hide", "gold", "club", "farm", "shape", "crowd", "band", "horse",
            "ride", "guard", "terms", "text", "share", "tool", "wild", "quick", "light", "earn", "pound", "basis", "guest", "tiny", "block",
            "feed", "while", "title", "faith", "river", "count", "marry", "path", "ear", "shop", "folk", "order", "lift", "jump", "limit",
            "fit", "claim", "cry", "worth", "warm", "until", "soft", "egg", "gift", "past", "speed", "cross", "youth", "wave", "move",
            "broad", "deny", "twice", "suit", "blow", "kind", "cook", "burn", "shoe", "view", "grade", "hey", "focus", "smile", "quiet",
            "dress", "aware", "drive", "bone", "chief", "wine", "below", "cool", "voter", "mean", "bus", "hell", "moral", "key", "visit",
            "fire", "tour", "photo", "grab", "daily", "fair", "pair", "knee", "tape", "hire", "fully", "cut", "will", "actor", "birth",
            "tie", "next", "front", "clean", "train", "lady", "neck", "lean", "tall", "plate", "hate", "press", "male", "start", "alive",
            "army", "abuse", "shut", "map", "extra", "lots", "rain", "nod", "paint", "fuel", "leaf", "dry", "fight", "pool", "climb",
            "sweet", "lead", "salt", "metal", "fat", "lip", "urban", "lunch", "above", "sugar", "enemy", "soul", "panel", "alone", "bear",
            "thin", "poll", "half", "sight", "cover", "adopt", "works", "aid", "okay", "empty", "trail", "novel", "code", "jury", "Iraqi",
            "human", "theme", "storm", "union", "desk", "fear", "fruit", "under", "prime", "dance", "limit", "like", "being", "last",
            "ring", "shift", "mark", "train", "trend", "loan", "but", "angry", "crew", "deep", "male", "meal", "truly", "earth", "chest",
            "thick", "cash", "link", "root", "nose", "dress", "file", "sick", "judge", "duty", "sheet", "ought", "mix", "slow", "zone",
            "wake", "chief", "brown", "shirt", "pilot", "warn", "cat", "guide", "snow", "steal", "slip", "meat", "funny", "soil", "blame",
            "due", "late", "golf", "crazy", "chain", "just", "user", "dad", "kick", "part", "solve", "fee", "used", "bowl", "equal", "long",
            "forth", "frame", "host", "hall", "trust", "ocean", "score", "row", "fix", "tooth", "smart", "rely", "topic", "issue", "back",
            "range", "debt", "rare", "his", "tank", "nurse", "aside", "bond", "file", "era", "check", "stand", "fun", "wing", "now", "clear",
            "mean", "pour", "stir", "clean", "beer", "tear", "doubt", "grant", "hero", "cloud", "seed", "rest", "busy", "copy", "tip", "below",
            "cheap", "aim", "cite", "gray", "dish", "beach", "route", "core", "upper", "rush", "tired", "rise", "tie", "dance", "vast", "fewer",
            "apart", "match", "lack", "black", "proud", "flow", "waste", "mass", "bomb", "tone", "wheel", "cable", "rural", "cream", "gate",
            "solid", "hill", "noise", "grass", "hat", "drink", "hand", "land", "taste", "milk", "cast", "sleep", "ride", "first", "sharp",
            "lower", "gay", "live", "plus", "mind", "weak", "list", "honor", "fun", "knock", "wrap", "lab", "offer", "asset", "sir", "bread",
            "gap", "mark", "green", "lucky", "drag", "roof", "diet", "wash", "sad", "brief", "post", "dark", "steel", "shout", "chip", "self",
            "bike", "tea", "layer", "far", "later", "slow", "slide", "link", "mass", "lake", "bend", "gain", "shall", "error", "cop", "Arab",
            "walk", "sand", "rule", "hit", "print", "album", "joint", "reply", "cycle", "lock", "whole", "tear", "pose", "sale", "trust", "pot",
            "grand", "mine", "hello", "tale", "knife", "phase", "joke", "coat", "quote", "pass", "good", "urge", "dust", "elect", "glad", "shift",
            "pack", "touch", "iron", "gene", "sauce", "shock", "sure", "kiss", "cap", "habit", "juice", "for", "boss", "coach", "other", "entry",
            "fat", "king", "still", "trade", "maker", "mood", "boot", "bean", "total", "usual", "anger", "peak", "vary", "wire", "round", "holy",
            "ring", "twin", "stop", "luck", "race", "smell", "light", "toss", "bury", "pray", "block", "ally", "tower", "smoke", "pure", "toy",
            "peer", "shape", "belt", "coast", "flag", "watch", "corn", "moon", "inner", "swing", "due", "crop", "dig", "plant", "wet", "pan",
            "soon", "line", "date", "mayor", "pink", "smoke", "buck", "poem", "bind", "fifth", "favor", "weigh", "mail", "false", "tube", "quit",
            "roll", "Latin", "jail", "pace", "essay", "giant", "cake", "pop", "mine", "drop", "count", "depth", "shell", "fast", "pack", "onion",
            "flat", "brand", "mad", "award", "via", "arise", "armed", "wage", "stake", "dream", "fiber", "snap", "hip", "gear", "minor", "gang",
            "wave", "label", "teen", "index", "draft", "rough", "yell", "drama", "clock", "sweep", "spin", "house", "bell", "rank", "ahead", "super",
            "yield", "fence", "paint", "bunch", "beat", "wind", "found", "react", "taste", "cheek", "lost", "like", "match", "bear", "pant", "apple",
            "track", "bet", "virus", "wipe", "blind", "white", "port", "honor", "pay", "slave", "elite", "dirt", "odd", "rice", "tight", "Bible",
            "chart", "solar", "stick", "strip", "flow", "salad", "pause", "bench", "lover", "raw", "deck", "newly", "pole", "mode", "imply", "top",
            "pride", "bake", "sink", "ideal", "joy", "worth", "smell", "crash", "craft", "tap", "lie", "swim", "tire", "fault", "loose", "free", "prior",
            "mix", "relax", "stair", "proof", "dirty", "hold", "rub", "fade", "net", "alter", "spot", "mask", "easy", "load", "not", "deer", "split",
            "vital", "fate", "oven", "poet", "mere", "adapt", "Irish", "honey", "pale", "load", "round", "flee", "ill", "tribe", "shelf", "can", "lawn",
            "buyer", "doubt", "guide", "plot", "since", "owe", "pipe", "math", "shade", "tail", "mount", "angle", "palm", "store", "soup", "pile", "crack",
            "given", "fund", "ski", "trace", "meter", "rapid", "aide", "fifty", "rid", "porch", "waste", "mall", "heel", "rifle", "trick", "tent", "myth",
            "cow", "etc", "nerve", "ratio", "menu", "rate", "humor", "loud", "glove", "delay", "scope", "badly", "eager", "auto", "motor", "float", "jet",
            "blade", "print", "cabin", "bite", "yours", "pitch", "pine", "risk", "chef", "suit", "boom", "lemon", "sense", "dry", "naked", "nut", "shrug",
            "fly", "cope", "flame", "host", "wound", "flesh", "grain", "brush", "crack", "ease", "seize", "wise", "acid", "odds", "grant", "shore", "lung",
            "firm", "ugly", "ghost", "ban", "swing", "awful", "pet", "sin", "crash", "piano", "high", "mouse", "rope", "chase", "brick", "patch", "pie",
            "sake", "gaze", "swear", "clue", "win", "slice", "dear", "coal", "exact", "uncle", "sigh", "dare", "okay", "cool", "lap", "grave", "toe", "rose",
            "rail", "couch", "peer", "mess", "rank", "shine", "norm", "upset", "organ", "fit", "tight", "favor", "magic", "stem", "rape", "brush", "jeans",
            "hunt", "log", "echo", "pill", "flour", "bare", "slope", "rent", "delay", "cry", "shop", "pump", "candy", "evil", "final", "medal", "beg", "slam",
            "melt", "net", "curve", "logic", "park", "harsh", "greet", "favor", "march", "snake", "pitch", "cross", "pig", "cold", "fold", "pop", "daily", "flash",
            "beef", "Roman", "elbow", "tip", "duck", "dose", "plead", "van", "sixth", "bay", "trunk", "rumor", "trap", "cloth", "lens", "reach", "lend", "plain", "fraud",
            "nail", "array", "rat", "burst", "cave", "speed", "rip", "herb", "wish", "top", "label", "flood", "pen", "arena", "laugh", "warm", "drift", "drain", "last",
            "mud", "hurry", "suck", "leap", "past", "wrist", "pond", "guilt", "skirt", "dump", "hence", "aim", "limb", "tune", "harm", "horn", "guard", "pad", "await",
            "spill", "grace", "slide", "towel", "award", "prize", "blue", "boost", "bat", "alarm", "grip", "weird", "sweat", "outer", "drunk", "stuff", "pause", "chaos",
            "short", "forty", "lobby", "trait", "beam", "abuse", "thumb", "unity", "rush", "twist", "fork", "disk", "lock", "shame", "wow", "rebel", "fluid", "blow", "hook",
            "click", "exit", "carve", "belly", "ship", "scare", "ankle", "mild", "rider", "doll", "noon", "amid", "loud", "crawl", "magic", "sum", "donor", "hers", "jazz",
            "opera", "bite", "frame", "evil", "pit", "hug", "giant", "wrong", "gym", "oral", "clerk", "fist", "bath", "laser", "bold", "tune", "age", "hint", "realm",
            "ban", "strip", "blend", "slice", "peel", "pizza", "flip", "bias", "huh", "worry", "feel", "lamp", "chin", "trail", "Arab", "value", "chop", "pump", "civic",
            "silk", "steep", "kiss", "alien", "scary", "angel", "rage", "wake", "dawn", "silly", "hook", "tide", "kit", "cook", "seal", "sink", "trap", "scan", "fool", "rear",
            "ranch", "way", "cart", "stem", "elder", "pro", "Dutch", "mate", "Greek", "bid", "quest", "juror", "shock", "stiff", "slap", "toxic", "jaw", "grief", "bow", "ours",
            "heat", "buddy", "barn", "sword", "flash", "glory", "tuck", "drum", "faint", "post", "queen", "input", "sail", "nest", "near", "lane", "steam", "unite", "cage",
            "equip", "rack", "wolf", "grin", "seal", "bug", "bless", "aunt", "rock", "root", "hay", "bonus", "mixed", "orbit", "grasp", "spite", "rent", "calm", "Cuban",
            "haul", "trace", "wagon", "ruin", "sheer", "prior", "ass", "bush", "clip", "thigh", "bull", "sheep", "cab", "exam", "web", "catch", "whale", "star", "draft",
            "skull", "ease", "bee", "loop", "edit", "whip", "boil", "jar", "pork", "sock", "near", "jump", "seat", "gut", "spell", "booth", "waist", "lion", "royal", "panic",
            "cast", "crush", "cliff", "cord", "harm", "tumor", "sort", "pulse", "fixed", "diary", "irony", "spoon", "midst", "alley", "upset", "soap", "cute", "punch", "pin",
            "known", "purse", "shed", "icon", "cheat", "heal", "fever", "coin", "stay", "dried", "pro", "shove", "stove", "alike", "dough", "dam", "shy", "quote", "trash",
            "gross", "damn", "spray", "bet", "beast", "oak", "case", "gaze", "shark", "mill", "tag", "fleet", "debut", "hike", "ideal", "scent", "stack", "sack", "cease", "tray",
            "nasty", "model", "dot", "wheat", "aisle", "vocal", "risky", "pasta", "genre", "merit", "chunk", "wound", "coup", "aid", "skip", "robot", "flood", "dip", "boast",
            "pat", "sole", "major", "joke", "weed", "added", "deem", "sneak", "rib", "pile", "rod", "ash", "blank", "cure", "dying", "spare", "cure", "fame", "atop", "toll",
            "rim", "cling", "blink", "squad", "this", "grin", "color", "rain", "chill", "steer", "rally", "cheer", "chew", "steak", "awake", "butt", "lid", "dumb", "bulk",
            "any", "liver", "goat", "arm", "neat", "plain", "part", "widow", "beard", "brake", "fur", "poke", "opt", "valid", "forum", "soar", "enact", "round", "light",
            "calm", "suite", "straw", "apart", "globe", "blast", "level", "screw", "yield", "drill", "cruel", "grape", "charm", "loyal", "clay", "pound", "ego", "fare",
            "disc", "sofa", "radar", "frown", "leave", "spark", "low", "bomb", "blond", "twist", "fish", "arrow", "soak", "spy", "slot", "riot", "ridge", "brave", "crowd",
            "dense", "sunny", "swell", "cue", "bride", "tile", "bow", "weave", "till", "plea", "bulb", "copy", "devil", "bolt", "cargo", "spine", "dock", "fog", "fatal",
            "trim", "drown", "spit", "kneel", "naval", "kid", "till"
    };

    /**
     * Unlike the other three maps, this one is created in its field initializer. That initializer
     * runs before the constructor body, so the puts below have a map to write into. Keys are whole
     * words, bare letter groups and marker-wrapped fragments. Values mix plain lowercase letters
     * with Unicode braille pattern characters, so a consumer must handle both kinds of character
     * in one value.
     */
    private LinkedHashMap<String, String> mContractedDictionary = new LinkedHashMap<>();
    /**
     * Declared without an initializer and assigned in the constructor, so it is null only during
     * construction. Its keys are descriptive labels, not bare symbols.
     */
    private LinkedHashMap<String, String> mSEBPunctuationDictionary;
    /**
     * Assigned in the constructor. Like the punctuation map, its keys are readable labels and its
     * values are one or more braille pattern characters.
     */
    private LinkedHashMap<String, String> mSEBCompositionDictionary;
    /**
     * Assigned last in the constructor and handed out by getUEBMap, whose name does not follow the
     * naming of the other getters.
     */
    private LinkedHashMap<String, String> mUEBDictionary;


    /**
     * Private, so only getInstance creates an object. Each map is filled in a fixed order, and
     * because LinkedHashMap keeps insertion order, iterating a map yields entries exactly in the
     * order of these puts.
     */
    private BrailleUtils() {



        // Plain words map to short letter strings here, for example "about" to "ab". Such values
        // are made of the same ASCII letters as ordinary text, so the map alone cannot tell a
        // contraction from an uncontracted word.
        mContractedDictionary.put("about", "ab");
        mContractedDictionary.put("above", "abv");
        mContractedDictionary.put("according", "ac");
        mContractedDictionary.put("across", "acr");
        mContractedDictionary.put("after", "af");
        mContractedDictionary.put("afternoon", "afn");
        mContractedDictionary.put("afterward", "afw");
        mContractedDictionary.put("again", "ag");
        // The value mixes the letters "ag" with the cell that the "st" entry further down maps to,
        // so one value can combine letters and a cell taken from another entry.
        mContractedDictionary.put("against", "ag⠌");
        // The first key that starts with the marker. The fragment after the marker is what gets
        // contracted, and the value is two characters: a pattern cell followed by the letter y.
        mContractedDictionary.put(LTR + "ally", "⠠y");
        mContractedDictionary.put("almost", "alm");
        mContractedDictionary.put("already", "alr");
        mContractedDictionary.put("also", "al");
        mContractedDictionary.put("although", "al⠹");
        mContractedDictionary.put("altogether", "alt");
        mContractedDictionary.put("always", "alw");
        mContractedDictionary.put(LTR + "ance", "⠨e");
        // A whole word maps to a single braille pattern character here. That differs from "about",
        // whose value is made only of plain letters.
        mContractedDictionary.put("and", "⠯");
        mContractedDictionary.put("ar", "⠜");
        mContractedDictionary.put("as", "z");
        mContractedDictionary.put(LTR + "ation", "⠠n");

        // braille: bb
        mContractedDictionary.put(LTR + "bb" + LTR, "⠆");
        // The key is the literal text "be & be" followed by the marker, spaces and ampersand
        // included. Its value equals the value of the marker-wrapped "bb" entry just above, so two
        // different keys produce "⠆".
        mContractedDictionary.put("be & be" + LTR, "⠆");
        // "⠆" followed by one letter is the pattern for this entry and the seven after it, for
        // example "before" gives "⠆f" and "beyond" gives "⠆y".
        mContractedDictionary.put("because", "⠆c");
        mContractedDictionary.put("before", "⠆f");
        mContractedDictionary.put("behind", "⠆h");
        mContractedDictionary.put("below", "⠆l");
        mContractedDictionary.put("beneath", "⠆n");
        mContractedDictionary.put("beside", "⠆s");
        mContractedDictionary.put("between", "⠆t");
        mContractedDictionary.put("beyond", "⠆y");

        // The marker comes before "able", so this key is distinct from any plain "able" key. Its
        // value starts with the plain letter a rather than a pattern cell.
        mContractedDictionary.put(LTR + "able", "a⠼");
        mContractedDictionary.put("blind", "bl");
        mContractedDictionary.put("braille", "brl");
        mContractedDictionary.put("but", "b");
        // The value repeats the key's shape: two cells around " & " and then the marker. Unlike
        // most values, it holds a space, an ampersand and the marker itself, and any renderer must
        // pass these through.
        mContractedDictionary.put("by & by" + LTR, "⠴ & ⠴" + LTR);

        mContractedDictionary.put("can", "c");
        // A two-cell contraction whose second character is the plain letter c, the same letter
        // that "can" alone maps to on the line before.
        mContractedDictionary.put("cannot", "⠸c");
        // braille: cc
        mContractedDictionary.put(LTR + "cc" + LTR, "⠒");
        mContractedDictionary.put("ch", "⠡");
        // Two pattern characters, and the second is the value that "ch" maps to on the next line.
        mContractedDictionary.put("character", "⠐⠡");
        // Shares the value "⠡" with "ch" above. The map therefore cannot be inverted: a reverse
        // lookup of "⠡" finds both keys.
        mContractedDictionary.put("child", "⠡");
        mContractedDictionary.put("children", "⠡n");
        mContractedDictionary.put("com" + LTR, "⠤");
        // This value "⠒" is also the value of the marker-wrapped "cc" entry, and "com" + LTR maps
        // to "⠤". Both keys end with the marker instead of starting with it.
        mContractedDictionary.put("con" + LTR, "⠒");
        mContractedDictionary.put("conceive", "⠒cv");
        mContractedDictionary.put("conceiving", "⠒cvg");
        mContractedDictionary.put("could", "cd");

        mContractedDictionary.put("day", "⠐d");
        // braille: dd
        mContractedDictionary.put(LTR + "dd" + LTR, "⠲");
        mContractedDictionary.put("deceive", "dcv");
        mContractedDictionary.put("deceiving", "dcvg");
        mContractedDictionary.put("declare", "dcl");
        mContractedDictionary.put("declaring", "dclg");
        // Shares "⠲" with the marker-wrapped "dd" entry above, so this value is also ambiguous
        // when read backwards.
        mContractedDictionary.put("dis" + LTR, "⠲");
        mContractedDictionary.put("do", "d");

        // braille: ea
        mContractedDictionary.put(LTR + "ea" + LTR, "⠂");
        // A bare two-letter group with no marker, like "ar" and "en". Such keys sit alongside
        // whole-word keys in the same map.
        mContractedDictionary.put("ed", "⠫");
        mContractedDictionary.put("either", "ei");
        mContractedDictionary.put("en", "⠢");
        mContractedDictionary.put(LTR + "ence", "⠰e");
        // Same value "⠢" as the "en" group two entries up, so a reverse lookup of that cell finds
        // both keys.
        mContractedDictionary.put("enough", "⠢");
        mContractedDictionary.put("er", "⠻");
        mContractedDictionary.put("ever", "⠐e");
        // Maps to the single plain letter e. "ever" on the previous line instead gets a pattern
        // cell followed by e, so the two words stay distinct.
        mContractedDictionary.put("every", "e");

        mContractedDictionary.put("father", "⠐f");
        // braille: ff
        mContractedDictionary.put(LTR + "ff" + LTR, "⠖");
        // Ends with the "st" cell, as "against" does, so the same pattern character can appear in
        // several values.
        mContractedDictionary.put("first", "f⠌");
        // A single cell. The same character is stored under "Dot locator" in the composition map,
        // but the maps are separate, so this raises no key clash.
        mContractedDictionary.put("for", "⠿");
        mContractedDictionary.put("friend", "fr");
        mContractedDictionary.put("from", "f");
        // The marker comes before the fragment, like "ence", "ity", "less", "ment" and "ness".
        // These keys match only when callers build them with the marker in front.
        mContractedDictionary.put(LTR + "ful", "⠰l");

        // braille: gg
        mContractedDictionary.put(LTR + "gg" + LTR, "⠶");
        // A two-letter group mapped to one cell. It is inserted right after the marker-wrapped
        // "gg" entry, and iteration keeps that order.
        mContractedDictionary.put("gh", "⠣");
        mContractedDictionary.put("go", "g");

        mContractedDictionary.put("good", "gd");
        mContractedDictionary.put("great", "grt");

        // A prefix cell and a letter. "have" on the next line maps to just "h", so the prefix is
        // what tells the two words apart.
        mContractedDictionary.put("had", "⠸h");
        mContractedDictionary.put("have", "h");
        mContractedDictionary.put("here", "⠐h");
        mContractedDictionary.put("herself", "h⠻f");
        mContractedDictionary.put("him", "hm");
        mContractedDictionary.put("himself", "hmf");
        // "⠦" is also the value stored for the question mark in the SEB punctuation map and the
        // first cell of its double inverted commas entry.
        mContractedDictionary.put("his", "⠦");

        mContractedDictionary.put("immediate", "imm");
        mContractedDictionary.put("in", "⠔");
        // The value is the "in" cell from the previous line followed by the cell that "to" maps to
        // further down.
        mContractedDictionary.put("into", "⠔⠖");
        // "it" maps to the plain letter x, and "its" and "itself" below build on that x with extra
        // letters.
        mContractedDictionary.put("it", "x");
        mContractedDictionary.put("its", "xs");
        mContractedDictionary.put("itself", "xf");
        mContractedDictionary.put(LTR + "ity", "⠰y");

        mContractedDictionary.put("just", "j");
        mContractedDictionary.put("know", "⠐k");
        // Only the letter k, while "know" on the line above gets a prefix cell before k, so the
        // longer word gets the shorter value here.
        mContractedDictionary.put("knowledge", "k");
        mContractedDictionary.put(LTR + "less", "⠨s");
        mContractedDictionary.put("letter", "lr");
        mContractedDictionary.put("like", "l");
        mContractedDictionary.put("little", "ll");
        mContractedDictionary.put("lord", "⠐l");

        mContractedDictionary.put("many", "⠸m");
        mContractedDictionary.put(LTR + "ment", "⠰t");
        mContractedDictionary.put("more", "m");
        mContractedDictionary.put("mother", "⠐m");
        mContractedDictionary.put("much", "m⠡");
        mContractedDictionary.put("must", "m⠌");
        mContractedDictionary.put("myself", "myf");

        mContractedDictionary.put("name", "⠐n");
        mContractedDictionary.put("necessary", "nec");
        mContractedDictionary.put("neither", "nei");
        mContractedDictionary.put(LTR + "ness", "⠰s");
        mContractedDictionary.put("not", "n");

        // The key holds an apostrophe. The middle cell of the value is the same character that the
        // SEB punctuation map stores for "Apostrophe '".
        mContractedDictionary.put("o'clock", "o⠄c");
        mContractedDictionary.put("of", "⠷");
        mContractedDictionary.put("one", "⠐o");
        mContractedDictionary.put("oneself", "⠐of");
        mContractedDictionary.put(LTR + "ong", "⠰g");
        mContractedDictionary.put("ou", "⠳");
        mContractedDictionary.put("ought", "⠐⠳");
        mContractedDictionary.put(LTR + "ound", "⠨d");
        mContractedDictionary.put(LTR + "ount", "⠨t");
        mContractedDictionary.put("ourselves", "⠳rvs");
        // Shares "⠳" with the bare "ou" group above, and "ought" adds a prefix cell to that same
        // character.
        mContractedDictionary.put("out", "⠳");
        mContractedDictionary.put("ow", "⠪");

        mContractedDictionary.put("paid", "pd");
        mContractedDictionary.put("part", "⠐p");
        mContractedDictionary.put("people", "p");
        mContractedDictionary.put("perceive", "p⠻cv");
        mContractedDictionary.put("perceiving", "p⠻cvg");
        mContractedDictionary.put("perhaps", "p⠻h");

        mContractedDictionary.put("question", "⠐q");
        mContractedDictionary.put("quick", "qk");
        mContractedDictionary.put("quite", "q");

        mContractedDictionary.put("rather", "r");
        mContractedDictionary.put("receive", "rcv");
        mContractedDictionary.put("receiving", "rcvg");
        mContractedDictionary.put("rejoice", "rjc");
        mContractedDictionary.put("rejoicing", "rjcg");
        mContractedDictionary.put("right", "⠐r");

        mContractedDictionary.put("said", "sd");
        mContractedDictionary.put("sh", "⠩");
        // Same value as the "sh" group on the line before. The map holds several such pairs of
        // group and word, which is why it cannot be turned into a value-to-key map without losing
        // entries.
        mContractedDictionary.put("shall", "⠩");
        mContractedDictionary.put("should", "⠩d");
        mContractedDictionary.put(LTR + "sion", "⠨n");
        mContractedDictionary.put("so", "s");
        mContractedDictionary.put("some", "⠐s");
        mContractedDictionary.put("spirit", "⠸s");
        // This "st" cell reappears inside the values of "against", "first" and "must".
        mContractedDictionary.put("st", "⠌");
        mContractedDictionary.put("such", "s⠡");

        mContractedDictionary.put("th", "⠹");
        mContractedDictionary.put("that", "t");
        // Each of the next several entries builds on this cell: "their" prefixes it, and
        // "themselves" adds letters after it.
        mContractedDictionary.put("the", "⠮");
        mContractedDictionary.put("their", "⠸⠮");
        mContractedDictionary.put("themselves", "⠮mvs");
        mContractedDictionary.put("there", "⠐⠮");
        mContractedDictionary.put("these", "⠘⠮");
        // Shares "⠹" with the "th" group, and "those" adds a prefix cell to the same character.
        mContractedDictionary.put("this", "⠹");
        mContractedDictionary.put("those", "⠘⠹");
        mContractedDictionary.put("through", "⠐⠹");
        mContractedDictionary.put("thyself", "⠹yf");
        mContractedDictionary.put("time", "⠐t");
        mContractedDictionary.put(LTR + "tion", "⠰n");
        // "⠖" is also the value of the marker-wrapped "ff" entry and of "Exclamation" in the SEB
        // punctuation map.
        mContractedDictionary.put("to", "⠖");
        mContractedDictionary.put("today", "td");
        mContractedDictionary.put("together", "tgr");
        mContractedDictionary.put("tomorrow", "tm");
        mContractedDictionary.put("tonight", "tn");

        mContractedDictionary.put("under", "⠐u");
        mContractedDictionary.put("upon", "⠘u");
        mContractedDictionary.put("us", "u");

        mContractedDictionary.put("very", "v");
        mContractedDictionary.put("was", "⠴");
        // Shares "⠶" with the marker-wrapped "gg" entry. "was" on the line above maps to a
        // different single cell.
        mContractedDictionary.put("were", "⠶");

        mContractedDictionary.put("wh", "⠱");
        mContractedDictionary.put("where", "⠐⠱");
        // Same single cell as the "wh" group two lines up. "where" and "whose" put different
        // prefix cells before it.
        mContractedDictionary.put("which", "⠱");
        mContractedDictionary.put("whose", "⠘⠱");
        mContractedDictionary.put("will", "w");
        mContractedDictionary.put("with", "⠾");
        mContractedDictionary.put("word", "⠘w");
        mContractedDictionary.put("work", "⠐w");
        mContractedDictionary.put("world", "⠸w");
        mContractedDictionary.put("would", "wd");

        mContractedDictionary.put("you", "y");
        mContractedDictionary.put("young", "⠐y");
        mContractedDictionary.put("your", "yr");
        mContractedDictionary.put("yourself", "yrf");
        // The last contracted entry, so it comes last when the map is iterated.
        mContractedDictionary.put("yourselves", "yrvs");


        // Keys are readable labels that usually contain the print symbol, such as "Comma ,". A
        // direct get(",") therefore returns null, and callers have to iterate entries or use the
        // full label.
        mSEBPunctuationDictionary  = new LinkedHashMap<>();
        mSEBPunctuationDictionary.put("Comma ,", "⠂");
        mSEBPunctuationDictionary.put("Semicolon ;", "⠆");
        mSEBPunctuationDictionary.put("Colon :", "⠒");
        mSEBPunctuationDictionary.put("Full stop or abbreviation point .", "⠲");
        mSEBPunctuationDictionary.put("Exclamation", "⠖");
        // For paired marks, both key and value contain the literal letters xxx between the opening
        // and closing marks. Code that wants the bare mark cells has to split the value on those
        // three letters.
        mSEBPunctuationDictionary.put("Open and close round brackets (xxx)", "⠶xxx⠶");
        mSEBPunctuationDictionary.put("Question mark ?", "⠦");
        mSEBPunctuationDictionary.put("Open and close double inverted commas \"xxx\"", "⠦xxx⠴");
        mSEBPunctuationDictionary.put("Apostrophe '", "⠄");
        mSEBPunctuationDictionary.put("Ellipsis ...", "⠄⠄⠄");
        mSEBPunctuationDictionary.put("Hyphen -", "⠤");
        // Built from two hyphen cells, while the long dash two lines down uses four. The plain
        // hyphen entry above it uses one.
        mSEBPunctuationDictionary.put("Short dash –", "⠤⠤");
        mSEBPunctuationDictionary.put("Long dash —", "⠤⠤⠤⠤");
        mSEBPunctuationDictionary.put("Open and close phonemic brackets /xxx/", "⠈⠶xxx⠈⠶");
        // The key text differs from the square brackets entry further down even though both
        // contain "[xxx]", so both entries are kept. Their values differ in the first cell of each
        // pair.
        mSEBPunctuationDictionary.put("Open and close phonetic brackets [xxx]", "⠘⠶xxx⠘⠶");
        mSEBPunctuationDictionary.put("Open and close angle brackets <xxx>", "⠸⠶xxx⠸⠶");
        mSEBPunctuationDictionary.put("Oblique stroke /", "⠸⠌");
        mSEBPunctuationDictionary.put("Open and close brace brackets {xxx}", "⠨⠶xxx⠨⠶");
        mSEBPunctuationDictionary.put("Open and close square brackets [xxx]", "⠠⠶xxx⠠⠶");
        // The opening and closing marks differ here, and each has two cells, so the value is not
        // the same sequence repeated on both sides of xxx.
        mSEBPunctuationDictionary.put("Open and close single inverted commas 'xxx'", "⠠⠦xxx⠴⠄");

        // Like the punctuation map, this one is keyed by labels, and several labels share a value.
        mSEBCompositionDictionary = new LinkedHashMap<>();
        mSEBCompositionDictionary.put("Dot locator", "⠿");
        mSEBCompositionDictionary.put("Non-Roman letter sign", "⠂");
        mSEBCompositionDictionary.put("Line sign", "⠜");
        mSEBCompositionDictionary.put("Numeral sign", "⠼");
        mSEBCompositionDictionary.put("Accent sign", "⠈");
        // Same value "⠈" as "Accent sign" on the line before, so reading a cell back to its label
        // is ambiguous.
        mSEBCompositionDictionary.put("Print symbol indicator", "⠈");
        mSEBCompositionDictionary.put("Facsimile hyphen", "⠐");
        mSEBCompositionDictionary.put("Print page indicator", "⠐⠒");
        mSEBCompositionDictionary.put("Italic sign", "⠨");
        mSEBCompositionDictionary.put("Double italic sign", "⠨⠨");
        mSEBCompositionDictionary.put("Part word italic sign", "⠨⠂");
        mSEBCompositionDictionary.put("Italic terminator", "⠨⠄");
        mSEBCompositionDictionary.put("Letter sign", "⠰");
        mSEBCompositionDictionary.put("Non-Roman passage terminator", "⠰⠄");
        mSEBCompositionDictionary.put("Double letter sign", "⠰⠰");
        // Uses the same literal xxx between two-cell marks as the paired punctuation entries.
        mSEBCompositionDictionary.put("Open and close computer code indicators", "⠠⠬xxx⠠⠬");
        mSEBCompositionDictionary.put("Capital sign", "⠠");
        mSEBCompositionDictionary.put("Double capital sign", "⠠⠠");
        // The capital sign repeated three times. Count is the only difference between this entry
        // and the two before it.
        mSEBCompositionDictionary.put("Triple capital sign", "⠠⠠⠠");
        mSEBCompositionDictionary.put("Capital terminator", "⠠⠄");

        // The last map built, filled in the same label-to-cells form as the two SEB maps.
        mUEBDictionary = new LinkedHashMap<>();
        mUEBDictionary.put("Full-stop or decimal point .", "⠲");
        // Three copies of the full-stop cell from the entry above.
        mUEBDictionary.put("Ellipsis …", "⠲⠲⠲");
        mUEBDictionary.put("Dash –", "⠠⠤");
        mUEBDictionary.put("Open inner single quote '", "⠠⠦");
        mUEBDictionary.put("Close inner single quote '", "⠠⠴");
        mUEBDictionary.put("Open inner double quote \"", "⠘⠦");
        mUEBDictionary.put("Close inner double quote \"", "⠘⠴");
        mUEBDictionary.put("Open round bracket (", "⠐⠣");
        mUEBDictionary.put("Close round bracket )", "⠐⠜");
        mUEBDictionary.put("Open square bracket [", "⠨⠣");
        mUEBDictionary.put("Close square bracket ]", "⠨⠜");
        mUEBDictionary.put("Open transcriber note", "⠈⠨⠣");
        mUEBDictionary.put("Close transcriber note", "⠈⠨⠜");
        mUEBDictionary.put("Asterisk *", "⠐⠔");
        mUEBDictionary.put("Commercial at sign @", "⠈⠁");
        mUEBDictionary.put("Degree sign °", "⠘⠚");
        mUEBDictionary.put("Percent sign %", "⠨⠴");
        mUEBDictionary.put("Pound sign £", "⠈⠇");
        mUEBDictionary.put("Dollar sign $", "⠈⠎");
        mUEBDictionary.put("Plus +", "⠐⠖");
        mUEBDictionary.put("Equals =", "⠐⠶");
        // The key shows the same dash character as "Dash –" but has different label text, so both
        // entries exist. Their values differ only in the first cell.
        mUEBDictionary.put("Minus –", "⠐⠤");
        // The key includes the example "(eg. 1/2)" as part of the label string, so lookups must
        // use that full text.
        mUEBDictionary.put("Fraction line (eg. 1/2)", "⠌");
        mUEBDictionary.put("Space in group of numbers", "⠐");
        mUEBDictionary.put("Acute accent ´", "⠘⠌");
        mUEBDictionary.put("Grave accent `", "⠘⠡");
        mUEBDictionary.put("Circumflex accent ˆ", "⠘⠩");
        mUEBDictionary.put("Diaeresis accent ¨", "⠘⠒");
        mUEBDictionary.put("Macron, long vowel ¯", "⠈⠤");
        mUEBDictionary.put("Subscript", "⠢");
        mUEBDictionary.put("Superscript", "⠔");
        mUEBDictionary.put("Italic symbol", "⠨⠆");
        mUEBDictionary.put("Italic word", "⠨⠂");
        mUEBDictionary.put("Italic passage", "⠨⠶");
        mUEBDictionary.put("Italic terminator", "⠨⠄");
        mUEBDictionary.put("Boldface symbol", "⠘⠆");
        mUEBDictionary.put("Boldface word", "⠘⠂");
        mUEBDictionary.put("Boldface passage", "⠘⠶");
        mUEBDictionary.put("Boldface terminator", "⠘⠄");
        // The four Grade 1 entries differ by how many times the same cell repeats, plus a
        // terminator that ends in the apostrophe-like cell.
        mUEBDictionary.put("Grade 1 symbol", "⠰");
        mUEBDictionary.put("Grade 1 word", "⠰⠰");
        mUEBDictionary.put("Grade 1 passage", "⠰⠰⠰");
        mUEBDictionary.put("Grade 1 passage terminator", "⠰⠄");
    }

    /**
     * Returns the field itself. Because the instance is shared, a put or remove through the
     * returned map changes what every later caller of this getter sees. It must be called on the
     * object from getInstance.
     */
    public LinkedHashMap<String, String> getContractedDictionary() {
        return mContractedDictionary;
    }


    /**
     * Like the other getters, this hands out the map itself.
     */
    public LinkedHashMap<String, String> getSEBPunctuationDictionary() {
        return mSEBPunctuationDictionary;
    }

    /**
     * Returns the map built last in the constructor. As with the other getters, changes made
     * through the returned reference land in the shared instance.
     */
    public LinkedHashMap<String, String> getUEBMap() {
        return mUEBDictionary;
    }

    /**
     * Returns the composition map. Several of its labels share a cell, so iterating it is the only
     * way to see every label for a value.
     */
    public LinkedHashMap<String, String> getSEBCompositionDictionary() {
        return mSEBCompositionDictionary;
    }

    /**
     * A static lookup from one symbol to its six-character pattern, with no need for getInstance.
     * It walks the letter array and, for the first ten indexes, the digit array too. For example,
     * "B" is lowercased to "b", found at index 1, and gives "110000"; "3" matches the digit array
     * at index 2 and gives that index's code.
     */
    public static String getBrailleCode(String character) {
        // Stays null when no entry equals the input, so callers receive null for unknown symbols.
        String match = null;
        // Lowercasing lets "B" match the lowercase letter table. A null argument throws
        // NullPointerException here, because toLowerCase is called on it.
        character = character.toLowerCase(Locale.getDefault());
        // The bound is the letter array's length (31 entries), which is longer than the digit
        // array. That gap is why the digit check below needs its own guard.
        int length = brailleAlphabetLetters.length;
        for (int i = 0; i < length; i++) {
            // Whole-string equality, so only a one-symbol string can match. A longer input such as
            // "ab" runs through every index and returns null.
            if (brailleAlphabetLetters[i].equals(character)) {
                // Uses the same index in the codes array. This is correct only while the letter
                // and code arrays stay the same length and order.
                match = brailleAlphabetCodes[i];
                // Stops at the first hit. No letter entry equals any digit string, so the order of
                // the two checks inside the loop does not change the result.
                break;
            }
            // Digit indexes exist only for i from 0 to 9. Without this guard, index 10 would throw
            // ArrayIndexOutOfBoundsException for any input that reaches it.
            if (i < brailleAlphabetNumbers.length) {
                // digits 1-9 and 0 share the cells of the letters a-j
                if (brailleAlphabetNumbers[i].equals(character)) {
                    // The digit found at index i takes code i. For input "3", indexes 0 and 1 fail
                    // both checks, and index 2 matches the digit "3" and returns the third code.
                    match = brailleAlphabetCodes[i];
                    break;
                }
            }
        }
        // Returns the matched pattern, for example "011001" for "?" at index 30, or null for any
        // symbol not in either array.
        return match;
    }
}
