package app.jalridex.com.guessapp.databasehelper;

/*MainActivity holds a field of this type and calls nothing on it yet.*/
public class DBHelper {
}
