package app.jalridex.com.guessapp;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import app.jalridex.com.guessapp.databasehelper.DBHelper;

import java.util.ArrayList;
import java.util.Random;

public class MainActivity extends ActionBarActivity {
    ArrayList<String> listOfWords;
    boolean timeHasStarted = false;
    FloatingActionButton startButton, resetButton;
    MediaPlayer myMediaPlayer;
    TextView item2, item1, timeText, item3, item4, item5;
    private DBHelper mydb;
    /**
     * The countdown runs 30,000 ms and ticks every 1,000 ms, which gives about 30 on-screen
     * updates.
     */
    private final long startTime = 30 * 1000;
    private final long interval = 1 * 1000;
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ///Set up to ActionBar
        getSupportActionBar().setCustomView(R.layout.cusrtom_action_bar);
        getSupportActionBar().setDisplayOptions(android.support.v7.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        ///items to show words in
        item1 = (TextView) findViewById(R.id.item1);
        item2 = (TextView) findViewById(R.id.item2);
        item3 = (TextView) findViewById(R.id.item3);
        item4 = (TextView) findViewById(R.id.item4);
        item5 = (TextView) findViewById(R.id.item5);
        ///sound player
        myMediaPlayer = MediaPlayer.create(this, R.raw.beep);

        // One generator is shared by both listeners, and it is final so the anonymous classes can
        // capture it.
        final Random rand = new Random();

        ///initialize the start button, reset button, and timer text view
        startButton = (FloatingActionButton) findViewById(R.id.start_end);
        resetButton = (FloatingActionButton) findViewById(R.id.reset);
        // The reset button stays hidden until a round starts.
        resetButton.setVisibility(View.GONE);
        timeText = (TextView) findViewById(R.id.timeText);
        // The timer is created once and reused; start and cancel only restart or stop the same
        // object.
        countDownTimer = new MyCountDownTimer(startTime, interval);

        /*Setting an OnClickListener to the start button. The onClick method checks if the timer has started or not.
            * If not, it shows the reset button, changes the button's image, picks random words
            * from the names array and sets them to the 5 items (TextView); the random index is shifted by 1, so index 0 is never used.
            * Then it starts the countDownTimer.
            * If the timer has started, it cancels the timer and resets the button, the items and the time text. */

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // timeHasStarted decides whether the button starts a round or stops it. Both
                // branches flip it.
                if (timeHasStarted == false) {
                    startButton.setImageResource(R.drawable.ic_timer_off_white_18dp);
                    resetButton.setVisibility(View.VISIBLE);

                    // The index is rand.nextInt(names.length - 1) + 1, so it always falls in 1 to
                    // names.length - 1 and names[0] is never drawn. With 3 entries, for example,
                    // nextInt(2) + 1 yields only 1 or 2. The array needs at least two entries, or
                    // nextInt gets a bound of 0 and throws.
                    item1.setText(names[ rand.nextInt(names.length - 1) + 1]);
                    item2.setText(names[rand.nextInt(names.length - 1) + 1]);
                    item3.setText(names[rand.nextInt(names.length - 1) + 1]);
                    item4.setText(names[rand.nextInt(names.length - 1) + 1]);
                    // Each item draws on its own, so two items can show the same word.
                    item5.setText(names[rand.nextInt(names.length - 1) + 1]);


                    countDownTimer.start();
                    //Set the started flag to true, we will use this to check if we can start or stop the timer
                    timeHasStarted = true;
                    //Show the starting seconds in the time text
                    timeText.setText(String.valueOf(startTime / 1000));
                } else {
                    // Cancel first, so no pending tick can overwrite the "30" set below.
                    countDownTimer.cancel();
                    startButton.setImageResource(R.drawable.ic_timer_white_18dp);
                    resetButton.setVisibility(View.GONE);
                    timeHasStarted = false;
                    item1.setText("?");
                    item2.setText("?");
                    item3.setText("?");
                    item4.setText("?");
                    item5.setText("?");
                    // This "30" must match startTime / 1000, or the idle screen and the countdown
                    // disagree.
                    timeText.setText("30");
                }

            }
        });

/*Setting OnClickListerner to the reset button, and then defining onCLick method, in the onCLick method we get random items from the
* array and then setText to 5 items each */
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            // This draws five new words without touching the timer, so the countdown keeps
            // running.
            item1.setText(names[ rand.nextInt(names.length - 1) + 1]);
            item2.setText(names[rand.nextInt(names.length - 1) + 1]);
            item3.setText(names[rand.nextInt(names.length - 1) + 1]);
            item4.setText(names[rand.nextInt(names.length - 1) + 1]);
            item5.setText(names[rand.nextInt(names.length -1) + 1]);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.

        //This handles the clicks on the menu
        int id = item.getItemId();

        //Check which one has been selected
        if (id == R.id.action_about) {
            /*if about has been selected we will be passing user to the EndGame activity*/
            Intent iEndGame = new Intent(MainActivity.this, EndGame.class);
            startActivity(iEndGame);
        } else if (id == R.id.action_how_to_play) {
            /*Will be passing user to a page where he can read the rules on how to play (guess the word)*/
            Intent iHowTo = new Intent(MainActivity.this, HowTo.class);
            startActivity(iHowTo);
        } else {
            // Items not handled here go to the default handling, and its result is returned.
            return super.onOptionsItemSelected(item);
        }

        return true;
    }

    public void CopytxtfileTodb() {
    }

    /*When the activity stops, cancel the timer and reset the buttons, the time text and the items.  */

    @Override
    public void onStop() {
        super.onStop();

        // Cancelling here stops onFinish from playing the beep while the activity is stopped. The
        // reset means the activity comes back idle.
        countDownTimer.cancel();
        // Clearing the flag makes the next start-button press begin a new round.
        timeHasStarted = false;
        startButton.setImageResource(R.drawable.ic_timer_white_18dp);
        resetButton.setVisibility(View.GONE);
        timeText.setText("30");
        item1.setText("?");
        item2.setText("?");
        item3.setText("?");
        item4.setText("?");
        item5.setText("?");
    }

    /*When the activity is destroyed, release the sound player created in onCreate.  */

    @Override
    protected void onDestroy() {
        super.onDestroy();
        myMediaPlayer.release();
    }


    /**
     * This is an inner class, so its callbacks can reach timeText and myMediaPlayer of the
     * enclosing activity.
     */
    public class MyCountDownTimer extends CountDownTimer {

        /*MyCountDownTimer(long milliseconds, long countDownInterval) :
         * start the timer with  milliseconds as the start time
         * and countdown with intervals of countDownInterval
         * */

        public MyCountDownTimer(long startTime, long interval) {
            super(startTime, interval);
        }


        @Override
        public void onFinish() {
            // onFinish leaves timeHasStarted true, so the next start-button press goes to the stop
            // branch and resets the screen.
            myMediaPlayer.start();
            timeText.setText("TIME'S UP");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder, so 29,500 ms left shows as 29.
            timeText.setText("" + millisUntilFinished / 1000);
        }

    }

     /**
      * Repeated entries are drawn more often than the others.
      */
     String[] names = new String[]{"ADAM","SETH","ENOS","KENAN","MAHALALEL","JARED","ENOCH","METHUSELAH","LAMECH","NOAH","SHEM","ADAM","CAIN","ENOCH","IRAD","MEHUJAEL","METHUSAEL","LAMECH","TUBAL-CAIN","ARPACHSHAD","SHELAH","EBER","PELEG","REU","SERUG","NAHOR","TERAH","ABRAHAM","ISAAC","JACOB","JUDA","PEREZ","HEZRON","RAM","AMMINADAB","NAHSHON","SALMON","BOAZ","OBED","JESSE","DAVID","ABEL","KENAN","ENOCH","NOAH","ISAAC","JACOB","JOSEPH","SARAH","BEOR","BALAAM","JOB","AMOZ","BEERI","BARUCH","AGUR","URIAH","BUZ","MORDECAI","ESTHER","ODED","AZARIAH","ABIMELECH","SAUL","ISH-BOSETH","DAVID","SOLOMON","JEROBOAM","NADAB","BAASHA","ELAH","TIBNI","OMRI","AHAB","AHAZIAH","JEHORAM","JEHU","JEHOAHAZ","JEHOASH","JEROBOAM II","SHALLUM","MENAHEM","PEKAHIAH","PEKAH","HOSHEA","REHOBOAM","ABIJAM","ASA","JEHOSHAPHAT","JEHORAM","AHAZIAH","ATHALIAH","PELATIAH","JEHOASH","AMAZIAH","UZZIAH","JOTHAM","AHAZ","THOMAS","MATTHEW","TAX COLLECTER","TENT MAKING","SHERPHERD","SHEEP","LION","SAMSOM","DELILAH","JAMES,SON OF ALPHAEUS","JUDAS,SON OF JAMES","THADDEUS","SIMON","JUDAS\u00a0ISCARIOT","MATTHIAS","PAUL","BARNABAS","JAMES","JUDE","CAIAPHAS","ANNAS","ZECHARIAH","AGABUS","ANNA","SIMEON","JOHN THE BAPTIST","APOLLOS","AQUILA","DIONYSIUS THE","AREOPAGITE\u00a0EPAPHRAS","JOSEPH OF ARIMATHEA","LAZARUS","LUKE","MARK","MARTHA","MARY MAGDALENE","MARY, SISTER OF MARTHA","NICODEMUS","ONESIMUS","PHILEMON","PRISCILLA","SILAS","SOPATER","STEPHEN","TIMOTHY","TITUS","HEROD THE GREAT","HEROD ANTIPAS","2 CORINTHIANS","EPHESIANS","PHILIPPIANS","COLOSSIANS","1 THESSALONIANS","2 THESSALONIANS","1 TIMOTHY","2 TIMOTHY","TITUS","PHILEMON","HEBREWS","JAMES","1 PETER","2 PETER","1 JOHN","2 JOHN","3 JOHN","JUDE","REVELATION","PENTATEUCH","WHAT DOES THE BIBLE TEACH","YOUNG PEOPLE ASK","BROOKLYN NY","WALLKILL","JW.ORG","JW LIBRARY APP","OUR LIFE AND MINISTRY","GOVERNING BODY","FAITHFUL AND DISCREET SLAVE","MISSIONARY","REGULAR PIONEER","SPECIAL PIONEER","RBC","FRED FRANZ","NATHAN KNOR","BETHEL","CALEB AND SOPHIA","WALK BY FAITH","IMITATE THEIR FAITH","WATCHTOWER STUDY","AWAKE","YEARBOOK","RESEARCH GUIDE","WATCHTOWER LIBRARY","PUBLIC DISCOURSE","1000YRS","GREAT HARLOT","BABYLON THE GREAT","REBECCA","RACHEL","LEAH","MOSES","AARON","MIRIAM","ELDAD","PHINEHAS","JOSHUA","DEBORAH","GIDEON","ELI","ELKANAH","HANNAH","ABIGAIL","SAMUEL","GAD","NATHAN","DAVID","SOLOMON","JEDUTHUN","AHIJAH","ELIJAH","ELISHA","SHEMAIAH","IDDO","HANANI","JEHU","MICAIAH","JAHAZIEL","ELIEZER","ZECHARIAH","HULDAH","ISAIAH","JEREMIAH","EZEKIEL","DANIEL","HOSEA","JOEL","AMOS","OBADIAH","JONAH","MICAH","NAHUM","HABAKKUK","ZEPHANIAH","HAGGAI","ZECHARIAH","MALACHI","HEZEKIAH","MANASSEH","AMON","JOSIAH","JEHOAHAZ","JEHOIAKIM","JECONIAH","ZEDEKIAH","SIMON MACCABAEUS","ARISTOBULUS II","ANTIGONUS II MATTATHIAS","HEROD","HEROD ANTIPAS","PHILIP THE TETRARCH","SALOME","AGRIPPA I","AGRIPPA II","AARON","ELEAZAR","ELI","PHINEHAS","ASHER","BENJAMIN","DAN","GAD","ISSACHAR","JOSEPH","EPHRAIM","MANASSEH","JUDAH","LEVI","NAPHTALI","REUBEN","SIMEON","ZEBULUN","JESUS","MARY","JOSEPH","JUDE","JOSES","SIMON","PETER","CEPHAS","ANDREW","JAMES, SON OF ZEBEDEE","JOHN, SON OF ZEBEDEE","ZEBEDEE","PHILIP","BARTHOLOMEW","PONTIUS PILATE","AGRIPPA I","FELIX GOVERNOR OF JUDEA","GENESIS","EXODUS","LEVITICUS","NUMBERS","DEUTERONOMY","JOSHUA","JUDGES","RUTH","1 SAMUEL","2 SAMUEL","1 KINGS","2 KINGS","1 CHRONICLES","2 CHRONICLES","EZRA","NEHEMIAH","ESTHER","JOB","PSALMS","PROVERBS","ECCLESIASTES","SONG OF SOLOMON","ISAIAH","JEREMIAH","LAMENTATIONS","EZEKIEL","DANIEL","HOSEA","JOEL","AMOS","OBADIAH","JONAH","MICAH","NAHUM","HABAKKUK","ZEPHANIAH","HAGGAI","ZECHARIAH","MALACHI","MATTHEW","MARK","LUKE","JOHN","ACTS","ROMANS","1 CORINTHIANS","SONG 120","SONG 111","SONG 134","SONG 60","1914","ABBA","CHARLES","TAZE","RUSSELL","STEVEN","LETT","SIMON PETER","PAUL","MACEDONIA","ASIA MINOR","SATAN","JEHOVAH","JESUS","NISSAN 14","MEMMORIAL EVENIN","33 CE","ABIATHAR","ABEDNEGO","ABEL","SHADRECK","MISCHEK"
, "ABEDNEGO"};

}
